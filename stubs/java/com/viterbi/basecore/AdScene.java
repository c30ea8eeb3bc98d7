/* Stand-in for the app maker's ad and core library (not served): the pages ads are reported for. */
package com.viterbi.basecore;

public enum AdScene {
    ONE, TWO, THREE, MINE
}
