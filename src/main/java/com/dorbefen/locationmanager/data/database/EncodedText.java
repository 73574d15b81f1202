// Stand-in: the library's string decoding is not part of this project. It hands the text on as it stands.
package com.dorbefen.locationmanager.data.database;

class EncodedText {
    /**
     * Returns the given text unchanged, so null in gives null out.
     */
    static String decode(String text) {
        return text;
    }
}
