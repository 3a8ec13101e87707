package com.zenlalix.parents.utils;

/**
 * The voice-call client's session (Juphoon); logout ends it when the parent logs out.
 */
public class JCManagerUtils {

    private static final JCManagerUtils INSTANCE = new JCManagerUtils();

    public static JCManagerUtils getInstance() {
        return INSTANCE;
    }

    public void logout() {
        // the call client of the brand screens signs in on its own; nothing is held here yet
    }
}
