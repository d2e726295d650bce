package cn.torlenia.backend;

final class OrderApi {
    static void register(ShopServer s) {
    }
    static void markPaid(ShopServer s, String no) {}
    static void confirm(ShopServer s, int id) {}
    static void ship(ShopServer s, int id, String a, String b, String c) {}
    static java.util.List<com.google.gson.JsonObject> ordersOf(ShopServer s, int uid) { return null; }
}
