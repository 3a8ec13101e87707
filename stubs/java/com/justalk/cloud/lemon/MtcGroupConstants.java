// Stand-in for the Juphoon SDK (com.justalk.cloud.lemon): an empty constants interface, so that JCImNotify's own constants are the ones in force.
package com.justalk.cloud.lemon;

public interface MtcGroupConstants {
}
