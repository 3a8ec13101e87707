// Stand-in for the Juphoon SDK's MtcEngine: turns a user URI such as "[username:id@domain]" into the user id.
package com.zenrimex.cloud;

class MtcEngine {
    private static final MtcEngine INSTANCE = new MtcEngine();

    static MtcEngine getInstance() {
        return INSTANCE;
    }

    String userUriToUserId(String userUri) {
        String id = userUri == null ? "" : userUri.replaceAll("^\\[?(username:)?", "");
        int end = id.indexOf('@');
        return end >= 0 ? id.substring(0, end) : id.replace("]", "");
    }
}
