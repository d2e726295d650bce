package cn.torlenia.backend;

final class AfterSaleApi {
    static void register(ShopServer s) {
    }
    static void message(ShopServer s, com.google.gson.JsonObject o, int type, String title) {}
    static void answerRefund(ShopServer s, int id, boolean a) {}
    static void replyFeedback(ShopServer s, int uid, String r) {}
    static void answerInvoice(ShopServer s, int id, int st, String m) {}
}
