package com.zenlalix.parents.utils;

public class HtmlUtils {

    /**
     * The text of an HTML fragment: tags, scripts and styles removed, entities of spaces undone.
     */
    public static String delHTMLTag(String html) {
        if (html == null) {
            return "";
        }
        // Scripts and styles go with their content before the plain tag strip, which would
        // otherwise leave their code text behind. (?is) ignores case and lets . cross lines. Only
        // &nbsp; is undone.
        return html.replaceAll("(?is)<script[^>]*?>.*?</script>", "")
                .replaceAll("(?is)<style[^>]*?>.*?</style>", "")
                .replaceAll("<[^>]+>", "")
                .replace("&nbsp;", " ")
                .trim();
    }
}
