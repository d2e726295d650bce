/*
 * Hot search words come in two lists, system words and user words. The two item types name their
 * text differently, so read getKeyword on a system word and getContent on a user word.
 */
package cn.torlenia.app.bean;

import java.util.List;

/**
 * Hot search words: the system ones and the ones users search.
 */
public class HotSearchData {
    private List<SysKeyword> sysKeyword;
    private List<UserKeyword> userKeyword;

    public List<SysKeyword> getSysKeyword() {
        return sysKeyword;
    }

    public List<UserKeyword> getUserKeyword() {
        return userKeyword;
    }

    public static class SysKeyword {
        private String keyword;

        public String getKeyword() {
            return keyword;
        }
    }

    public static class UserKeyword {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
