/*
 * Maps the end of a name, from the last occurrence of a separator onward, to a result string
 * through a fixed table. Every key and value in suffixTable is produced by decodeString when the
 * class loads. lookup lowercases the name's suffix and scans the table for an equal key, falling
 * back to a default. decodeString uses only local variables, so the field initializer can call it
 * before any other static state exists.
 */
package com.core.vip.utils;

public final class SuffixTable {
    /**
     * Each row is {key, value}, and several keys share one value. Every non-empty key's encoded
     * form begins with the same hex pair as lookup's separator, and decodeString's first byte
     * depends only on that pair, so each key starts with the separator. The last row's value comes
     * from the same input as lookup's default, so the two are equal. Its empty key never matches,
     * because lookup returns before scanning when the suffix is empty.
     */
    public static final String[][] suffixTable = {
            {decodeString("11793073"), decodeString("497b69656e2478307364")},
            {decodeString("112b757f"), decodeString("5e756478616e6671796265253d7c6e2e2b6b6e727962692e3a75666c6e62662c2877756f657b77")},
            {decodeString("112b7671"), decodeString("497b69656e243331247a3a287671")},
            {decodeString("112b737b"), decodeString("497b69656e243331247a617b69656e")},
            {decodeString("11286f63"), decodeString("5e756478616e66717962652524687375753d3a6362736068")},
            {decodeString("11286b79"), decodeString("56606862662e296b79")},
            {decodeString("1129"), decodeString("4b7579683f3b78696c63")},
            {decodeString("11296b697664"), decodeString("5e756478616e66717962652524687375753d3a6362736068")},
            {decodeString("112968656c"), decodeString("4b7579683f3b78696c63")},
            {decodeString("11297764"), decodeString("4b7579683f3b78696c63")},
            {decodeString("112e6f68"), decodeString("5e756478616e667179626525267a607c7972")},
            {decodeString("112e6f687f"), decodeString("5e756478616e667179626525267a607c7972")},
            {decodeString("112f7979"), decodeString("5e756478616e66717962652524687375753d3a6362736068")},
            {decodeString("112d6a6b"), decodeString("56606862662e2c6a6b")},
            {decodeString("112d777177"), decodeString("5e756478616e66717962652533312e777177")},
            {decodeString("112d79"), decodeString("5e756478616e66717962652533312e79777d")},
            {decodeString("1122"), decodeString("4b7579683f3b78696c63")},
            {decodeString("1122787d"), decodeString("4b7579683f23787d65")},
            {decodeString("1122787d65"), decodeString("4b7579683f23787d65")},
            {decodeString("11206f77"), decodeString("5e756478616e667179626525216f7373282877756f657b77")},
            {decodeString("11206f7373"), decodeString("4b7579683f3b78696c63")},
            {decodeString("11207e7166"), decodeString("56606862662e217e7166")},
            {decodeString("11207e73"), decodeString("56606862662e217e7166")},
            {decodeString("11207d"), decodeString("5e756478616e6671796265253331236f73737674757f7d60")},
            {decodeString("1126676c"), decodeString("4b7579683f3b78696c63")},
            {decodeString("11273a22"), decodeString("5e707569622433312479716676637a")},
            {decodeString("11273d31"), decodeString("5e707569622426792031282569717d")},
            {decodeString("11273d32"), decodeString("5e707569622426792031282569717d")},
            {decodeString("11273d20"), decodeString("5e707569622426792031282569717d")},
            {decodeString("11273d25"), decodeString("497b69656e243d7c6e2e2779716676637a")},
            {decodeString("11273d26"), decodeString("497b69656e243331243d26")},
            {decodeString("1127667d"), decodeString("497b69656e243a60786e6c7b79606c")},
            {decodeString("11277926"), decodeString("5e7075696224333124797166")},
            {decodeString("11277927"), decodeString("5e7075696224333124797166")},
            {decodeString("11277920"), decodeString("497b69656e24267920")},
            {decodeString("11277977"), decodeString("5e756478616e6671796265253d7c6e2e27797b63797f2429627362796b6b6e667175")},
            {decodeString("11277971"), decodeString("497b69656e2426797166")},
            {decodeString("1127797166"), decodeString("497b69656e2426797166")},
            {decodeString("11277973"), decodeString("497b69656e2426797166")},
            {decodeString("1127797337"), decodeString("497b69656e24267920")},
            {decodeString("1127797362"), decodeString("5e707569622426797166")},
            {decodeString("11277a70"), decodeString("5e756478616e6671796265253d7c6e2e277a3a267e657c676460")},
            {decodeString("11256c64"), decodeString("5e7075696224246c64")},
            {decodeString("113a7066"), decodeString("5e756478616e6671796265253b7066")},
            {decodeString("113a7a6d"), decodeString("56606862662e3b7a6d")},
            {decodeString("113a6467"), decodeString("5e756478616e6671796265253d7c6e2e277a3a397b7c7673667b62637e")},
            {decodeString("113a6460"), decodeString("5e756478616e6671796265253d7c6e2e277a3a397b7c7673667b62637e")},
            {decodeString("113a66797b"), decodeString("4b7579683f3b78696c63")},
            {decodeString("11387777"), decodeString("5e756478616e66717962652533313b77773b2a686679667372647265")},
            {decodeString("113875"), decodeString("4b7579683f3b78696c63")},
            {decodeString("11387b7f70"), decodeString("5e70756962243331397a273b7360696970756962")},
            {decodeString("11386276"), decodeString("5e756478616e667179626525396276")},
            {decodeString("11397f"), decodeString("4b7579683f3b78696c63")},
            {decodeString("113e7177"), decodeString("5e756478616e66717962652533313d7177")},
            {decodeString("113e7779"), decodeString("5e756478616e66717962652533312a686679667372647265")},
            {decodeString("113e6868"), decodeString("4b7579683f3b78696c63")},
            {decodeString("113d7273"), decodeString("5e707569622433313e7273")},
            {decodeString("113d7e68"), decodeString("5e70756962243331247a3a3e7e68")},
            {decodeString("113d7e7f"), decodeString("5e70756962243331247a3a3e7e7f")},
            {decodeString("113d6367"), decodeString("5e756478616e6671796265253d7c6e2e277a3a3e7c797d7c")},
            {decodeString("11327165"), decodeString("4b7579683f3b78696c63")},
            {decodeString("1132707b"), decodeString("5e756478616e6671796265253d7c6e2e277a3a2c797f626d")},
            {decodeString("1132707b6f"), decodeString("5e756478616e6671796265253d7c6e2e277a3a2c797f626d")},
            {decodeString("1130"), decodeString("5e756478616e66717962652533312a68667966737264")},
            {decodeString("1130777d"), decodeString("5e756478616e66717962652531777d")},
            {"", decodeString("156161")}
    };

    // Hex-decodes the input, then undoes the chained XOR over the bytes.
    public static String decodeString(String hex) {
        try {
            String hexChar = "0123456789abcdef";
            byte[] aByte = hex.getBytes();
            // An empty input leaves bytes empty, so bytes[0] throws and the method returns an
            // empty string. An odd length ignores the last character.
            int lengthDiv2 = (int) (hex.length() / 2);
            byte[] bytes = new byte[lengthDiv2];
            for (int index = 0; index < lengthDiv2; index++) {
                aByte[index * 2] = (byte) (hexChar.indexOf(hex.charAt(index * 2)));
                aByte[index * 2 + 1] = (byte) hexChar.indexOf(hex.charAt(index * 2 + 1));
                // A character that is not a lowercase hex digit gives -1 from indexOf, and in the
                // low digit that sets every bit of the byte.
                bytes[index] = (byte) (aByte[index * 2] << 4 | aByte[index * 2 + 1]);
            }
            // Same steps as MorseCode.decodeString but with 63 for the first byte and 100 in the
            // chain, so strings encoded for one decoder do not decode correctly with the other.
            byte b = 100;
            bytes[0] = (byte) (bytes[0] ^ 63);
            for (int i = 1; i < bytes.length; i++) {
                // Uses the already decoded previous byte: raw 0x40 0x41 give 0x40^63 = 0x7f, then
                // 0x41^0x7f^100 = 0x5a.
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ b);
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // The last matching entry wins; without a match the default value is returned.
    public static String lookup(String name) {
        // Default result, equal to the value of the table's empty-key row.
        String result = decodeString("156161");
        // The separator decodes from a single byte, and lastIndexOf finds its final occurrence.
        // For a name containing it twice, only the text from the second occurrence counts.
        int separatorIndex = name.lastIndexOf(decodeString("11"));
        if (separatorIndex < 0) {
            return result;
        }

        // The suffix keeps the separator itself, as the keys do, and is lowercased with the
        // default locale, so a key containing uppercase letters could never match.
        String suffix = name.substring(separatorIndex, name.length()).toLowerCase();
        if (suffix == null || "".equals(suffix)) {
            return result;
        }

        for (int i = 0; i < suffixTable.length; i++) {
            if (suffix.equals(suffixTable[i][0])) {
                // If rows 3 and 10 both matched, row 10's value would be returned.
                result = suffixTable[i][1];
            }
        }
        return result;
    }
}
