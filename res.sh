#!/usr/bin/env bash
# Builds R.java and the packaged resources with Debian's aapt: the app's res first, then each AAR's
# res (copied by Maven into $1/aar); puts the AARs' classes into the classes folder and writes
# Robolectric's test_config.properties.
set -e
out=$1
cd "$(dirname "$0")"
mkdir -p "$out/classes/com/android/tools" "$out/generated-sources/r"
res=() pkgs=()
for file in "$out"/aar/*.aar; do
  aar=${file%.aar}
  [ "$aar" -nt "$file" ] || { rm -rf "$aar"; mkdir -p "$aar"; (cd "$aar" && jar xf "$file"); }
  [ -f "$aar/classes.jar" ] && (cd "$out/classes" && jar xf "$aar/classes.jar")
  if [ -n "$(ls -A "$aar/res" 2>/dev/null)" ]; then
    res+=(-S "$aar/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml")")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_"
cat > "$out/classes/com/android/tools/test_config.properties" <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.bralavik.youhuiquan
END
