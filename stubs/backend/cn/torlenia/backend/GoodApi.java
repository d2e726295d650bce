package cn.torlenia.backend;

final class GoodApi {
    static void register(ShopServer s) {
    }
}
