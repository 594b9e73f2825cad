/*
 * Stand-in for the coupon server that the app's URLs name (www.coupon-server.example,
 * www.coupons.example, www.shop.example, www.coupon-channel.example, img.coupon-server.example:
 * *.example hosts that serve nothing). JDK 17 only; every answer is computed from the request and
 * the goods in one data file (stubs/server/goods.tsv).
 *
 * Start:  java stubs/server/CouponServer.java <port> [datafile]
 * Reach:  the app runs with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>, so OkHttp and Glide
 *         send absolute-form requests (GET http://www.coupon-server.example/search?k=... HTTP/1.1).
 *         Routing uses the request URI's path only (the host is ignored), case as given; repeated
 *         and trailing slashes are dropped.
 *
 * Routes (GET; "page" is 10 goods a page, "0" and "1" are both the first page; "order_by" is
 * price_asc, price_desc or total_sales_desc, anything else keeps data order; lists answer
 * {"message":{"total":N,"data":[goods...]}} with total = number of matching goods):
 *   /search?k&order_by&page               goods whose name contains k
 *   /search/category?cid&order_by&page    cid "N0000" = category N (1..12), "0" = all
 *   /Channel/<module>?cid&page            cid = GoodsListActivity's tab index: "0" = all, N = category N
 *   /channel/tabone?order_by&page         all goods
 *   /channel/tabTwo?page                  goods with a coupon
 *   /channel/tabThree?page                free-shipping picks: price after coupon under 30
 *   /home/top?page                        all goods
 *   /home/bottom?cid&tParha&page          category cid (as above); cid "0" falls back to tParha
 *   /Channel/Index?page                   {"message":{"banner":[3],"nav":[5],"activity":[4],"goods":{"total","data"}}},
 *                                         first page's goods.data led by five {} for the adapter's header rows
 *   /version                              {"version_code","version_name","download_url"}
 *   any path with ".png" in it            a 64x64 solid PNG whose colour follows the name
 *   anything else                         404 {"error":"not found","path":...}
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class CouponServer {

    static final int VERSION_CODE = 2;
    static final String VERSION_NAME = "1.1";
    static final String DOWNLOAD_URL = "http://www.coupon-server.example/download/app.apk";
    static final String IMG = "http://img.coupon-server.example/";
    static final String ITEM = "http://item.taobao-shop.example/item?id=";
    static final String HUODONG = "http://huodong.taobao-shop.example/";
    static final String CHANNEL = "http://www.coupon-channel.example/Channel/";
    static final String[][] NAV = {{"母婴优选", "mmyx"}, {"好券直播", "hqzb"}, {"品牌券", "ppq"}, {"9块9", "jkj"}, {"聚划算", "jhs"}};
    static final int PAGE_SIZE = 10;
    static final int[] COLOURS = {0xE53935, 0x8E24AA, 0x3949AB, 0x039BE5, 0x00897B, 0x7CB342,
            0xFDD835, 0xFB8C00, 0x6D4C41, 0x546E7A, 0xD81B60, 0x43A047};

    record Goods(int id, int category, String mall, BigDecimal price, int wantBuy, BigDecimal coupon, String name) {
        String json() {
            return "{\"item_name\":" + q(name) + ",\"item_pic_src\":" + q(IMG + "goods" + id + ".png")
                    + ",\"mall_id\":" + q(mall) + ",\"promotion_price\":" + q(price.toPlainString())
                    + ",\"want_buy\":" + wantBuy + ",\"coupon_used_price\":" + q(usedPrice().toPlainString())
                    + ",\"coupon_amount\":" + q(coupon.toPlainString()) + ",\"click_url\":" + q(ITEM + id) + "}";
        }

        BigDecimal usedPrice() {
            return price.subtract(coupon);
        }
    }

    static final List<Goods> goods = new ArrayList<>();

    public static void main(String[] args) throws IOException {
        Path data = Path.of(args.length > 1 ? args[1] : "stubs/server/goods.tsv");
        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] f = line.split("\t");
            goods.add(new Goods(goods.size() + 1, Integer.parseInt(f[0]), f[1], new BigDecimal(f[2]),
                    Integer.parseInt(f[3]), new BigDecimal(f[4]), f[5]));
        }
        int port = Integer.parseInt(args[0]);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", CouponServer::handle);
        server.start();
        System.out.println("CouponServer: " + goods.size() + " goods on loopback port " + port);
    }

    static void handle(HttpExchange ex) throws IOException {
        URI uri = ex.getRequestURI();
        String path = (uri.getPath() == null ? "/" : uri.getPath()).replaceAll("/+", "/");
        if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
        Map<String, String> p = query(uri.getRawQuery());
        int page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
        String orderBy = p.getOrDefault("order_by", "");
        int status = 200;
        String body;
        if (path.contains(".png")) {
            System.out.println(ex.getRequestMethod() + " " + uri + " -> image");
            send(ex, 200, "image/png", png(path));
            return;
        }
        switch (path) {
            case "/search" -> {
                String k = p.getOrDefault("k", "").toLowerCase();
                body = list(filter(g -> g.name().toLowerCase().contains(k)), orderBy, page);
            }
            case "/search/category" -> body = list(byCid(p.getOrDefault("cid", "")), orderBy, page);
            case "/channel/tabone", "/home/top" -> body = list(goods, orderBy, page);
            case "/channel/tabTwo" -> body = list(filter(g -> g.coupon().signum() > 0), orderBy, page);
            case "/channel/tabThree" -> body = list(filter(g -> g.usedPrice().compareTo(BigDecimal.valueOf(30)) < 0), orderBy, page);
            case "/home/bottom" -> {
                String cid = p.getOrDefault("cid", "0");
                body = list(byCid("0".equals(cid) ? p.getOrDefault("tParha", "0") : cid), orderBy, page);
            }
            case "/Channel/Index" -> body = index(page);
            case "/version" -> body = "{\"version_code\":" + VERSION_CODE + ",\"version_name\":" + q(VERSION_NAME)
                    + ",\"download_url\":" + q(DOWNLOAD_URL) + "}";
            default -> {
                if (path.matches("/Channel/[^/]+")) {
                    body = list(byCid(p.getOrDefault("cid", "0")), orderBy, page);
                } else {
                    status = 404;
                    body = "{\"error\":\"not found\",\"path\":" + q(path) + "}";
                }
            }
        }
        System.out.println(ex.getRequestMethod() + " " + uri + " -> " + status);
        send(ex, status, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    static List<Goods> filter(Predicate<Goods> test) {
        return goods.stream().filter(test).toList();
    }

    /** "N0000" (the category grid) and "N" (a tab index) both pick category N; "0" picks all goods. */
    static List<Goods> byCid(String cid) {
        int c = Integer.parseInt(cid);
        int category = c >= 10000 ? c / 10000 : c;
        return c == 0 ? goods : filter(g -> g.category() == category);
    }

    static String list(List<Goods> matching, String orderBy, int page) {
        return "{\"message\":" + goodsPage(matching, orderBy, page, "") + "}";
    }

    /** {"total":N,"data":[lead..., the page's goods...]} */
    static String goodsPage(List<Goods> matching, String orderBy, int page, String lead) {
        List<Goods> sorted = new ArrayList<>(matching);
        switch (orderBy) {
            case "price_asc" -> sorted.sort(Comparator.comparing(Goods::price));
            case "price_desc" -> sorted.sort(Comparator.comparing(Goods::price).reversed());
            case "total_sales_desc" -> sorted.sort(Comparator.comparingInt(Goods::wantBuy).reversed());
            default -> { }
        }
        int from = Math.min((page - 1) * PAGE_SIZE, sorted.size());
        StringBuilder data = new StringBuilder(lead);
        for (Goods g : sorted.subList(from, Math.min(from + PAGE_SIZE, sorted.size()))) {
            data.append(data.length() > 0 ? "," : "").append(g.json());
        }
        return "{\"total\":" + matching.size() + ",\"data\":[" + data + "]}";
    }

    static String index(int page) {
        StringBuilder banner = new StringBuilder(), nav = new StringBuilder(), activity = new StringBuilder();
        for (int i = 1; i <= 3; i++) {
            banner.append(i > 1 ? "," : "").append(obj("img_src", IMG + "banner" + i + ".png", "link", HUODONG + "banner/" + i));
        }
        for (String[] n : NAV) {
            nav.append(nav.length() > 0 ? "," : "").append(obj("name", n[0], "icon", IMG + "nav_" + n[1] + ".png", "link", CHANNEL + n[1]));
        }
        for (int i = 1; i <= 4; i++) {
            activity.append(i > 1 ? "," : "").append(obj("position_icon", IMG + "activity" + i + ".png", "link", HUODONG + "activity/" + i));
        }
        return "{\"message\":{\"banner\":[" + banner + "],\"nav\":[" + nav + "],\"activity\":[" + activity
                + "],\"goods\":" + goodsPage(goods, "", page, page == 1 ? "{},{},{},{},{}" : "") + "}}";
    }

    static String obj(String... keysAndValues) {
        StringBuilder b = new StringBuilder("{");
        for (int i = 0; i < keysAndValues.length; i += 2) {
            b.append(i > 0 ? "," : "").append(q(keysAndValues[i])).append(':').append(q(keysAndValues[i + 1]));
        }
        return b.append('}').toString();
    }

    static String q(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') b.append('\\').append(c);
            else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
            else b.append(c);
        }
        return b.append('"').toString();
    }

    static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            m.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    /** A 64x64 solid RGB PNG, its colour picked by the file name before ".png". */
    static byte[] png(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1, path.indexOf(".png"));
        int rgb = COLOURS[Math.floorMod(name.hashCode(), COLOURS.length)], size = 64;
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int i = 0; i < raw.length; i++) {
            int x = i % (1 + size * 3);
            raw[i] = x == 0 ? 0 : (byte) (rgb >> (16 - 8 * ((x - 1) % 3)));
        }
        ByteArrayOutputStream idat = new ByteArrayOutputStream(), out = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(idat)) {
            z.write(raw);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).array());
        chunk(out, "IDAT", idat.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
