#!/usr/bin/env bash
# Starts the app as a user would: builds it, starts the stand-in coupon server, runs
# AliSdkApplication and MainActivity under Robolectric (Launcher), prints the first screen,
# then stops the server. The app reaches the server through the JVM's proxy settings only.
set -euo pipefail
cd "$(dirname "$0")"
port=${PORT:-18080}
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
java stubs/server/CouponServer.java "$port" &
server=$!
trap 'kill $server' EXIT
for _ in $(seq 50); do (exec 3<>/dev/tcp/127.0.0.1/$port) 2>/dev/null && break; sleep 0.2; done
java -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort="$port" -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.io=ALL-UNNAMED \
  -cp "target/classes:target/test-classes:$(cat target/classpath.txt)" com.bralavik.youhuiquan.Launcher
