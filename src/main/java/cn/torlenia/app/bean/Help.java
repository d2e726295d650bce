/*
 * A help article: a title and a nested HelpContent. The body is the content string inside it, two
 * getters deep.
 */
package cn.torlenia.app.bean;

/**
 * A help article.
 */
public class Help {
    private String title;
    private HelpContent content;

    public String getTitle() {
        return title;
    }

    public HelpContent getContent() {
        return content;
    }

    public static class HelpContent {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
