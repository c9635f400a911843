/*
 * Holds app configuration read from a database cache and hands out a list of entries one at a
 * time, decrypting each with an RSA private key. loadMap fills the static valueCache from
 * ConfigDbCache under a decoded key the first time it is needed, and getValue, getRaw and get2 all
 * read through it. keyList is filled once, in the static initializer, from the keys of
 * Constants.ConfigKey in declaration order. nextKey and currentUrl walk that list with the shared
 * counter keyIndex, which never resets, so each call consumes one entry for the rest of the
 * process.
 */
package com.media.vip;

import android.content.Context;
import android.content.Intent;

import com.synerel.activity.DebugActivity;
import com.misato.vip.application.Application;
import com.core.vip.utils.StringUtils;
import com.misato.vip.service.db.ConfigDbCache;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class ConfigLoader {

    /**
     * Filled by loadMap; treated as not yet loaded while it is empty.
     */
    public static final HashMap<String, Object> valueCache;
    /**
     * Position of the next keyList entry; it advances on every nextKey call, even one that then
     * throws.
     */
    public static Integer keyIndex = 0;
    /**
     * One entry per Constants.ConfigKey, in enum order.
     */
    public static final ArrayList keyList;

    static {
        final String CACHE_KEY = decodeString("263838313700093f3d3f0e15253a39");

        valueCache = new HashMap<>();
        keyList = new ArrayList<>();

        try {
            for (Constants.ConfigKey configKey : Constants.ConfigKey.values()) {
                keyList.add(configKey.key);
            }
        } catch (Exception e) {
            Context ctx = Application.appContext;
            Intent i = new Intent(ctx, DebugActivity.class);
            i.putExtra(Constants.IntentExtra.TEXT.name(), decodeString("a1663966751954650f526110447d044247374b7d3aaf20") + e.getMessage());
            ctx.startActivity(i);
        }
    }

    /**
     * Falls back to an empty string through nvl when no value is stored for the key.
     */
    public static String getValue(Constants.ParamKey key) {
        return StringUtils.nvl(getRaw(key), "").toString();
    }

    // 取下一项，非空时用RSA私钥解密
    public static String nextKey() throws IOException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // The index is incremented before get runs, so once keyIndex passes the end every call
        // throws IndexOutOfBoundsException and keeps advancing.
        final String privateKey = (String) keyList.get(keyIndex++);

        // Empty entries are returned unchanged; any other entry is decrypted with a private key
        // rebuilt on every call from a Base64 PKCS8 constant decoded by decodeString.
        return StringUtils.isNotEmpty(privateKey)
                ? Converters.ResponseBodyConverter.decrypt(
                privateKey,
                KeyFactory.getInstance("RSA").generatePrivate(
                        new PKCS8EncodedKeySpec(
                                Base64.getDecoder().decode(
                                        decodeString("083e3a36093b0431393f3f35361f36202339381444747d48392a2e393d3a282a3b331a262a3a0e05171c183e3a141c31392a2f2d03163b3c42662d090c2e134340123232133404014f7b1a152a231e5d4d2d2c093c0e176b7778462a38121d252b1913231e6166253d112d0519061d140a4122593c5a433c334c67131514141f07190461651b06165a75276341230d0f270f072719210c230f72690c224267181137242c0e3f5e4d180b564e1408533130521a2f3d091f35796f00477f38340c37517a1f2c2e0918262f18383621040f283f08172e674e2a3c063c62661b0005427a211429342b09727a1a39120f5970102d0c114f4b483a61351f333e13130c2b001d1d21191222223f293c04220f2e392b3c487a223d1e19013b2f102160465f5f0a6e4c2f3e2b3e05777b3c655a3d3c113d3737330b0828133f544c2306605c55365c2d54277b1d0d1b080f0f00000a14121e654b030626325567373230306663120d05343b35210f1a091c0c3d1a180b3119240d5d7a0642483c3c102717204d36335e3e2816151c1035393a3e3c1e3a183e3314332c2b1b096b267d0e106460021c207b6017177f441c1a213a3b03614b1823061e6d6c695e34241f010b626d1a101d047d621a21043c2517535a2d16102a03005d7b342f391e262d3b1d6d62253e1e2c1b09292f052125052711353e664b3c4d52063324190f6e3b5a5946476b635012074b42171b4144323c18124c4c37352d192d21301a1e7b5536583d525a641059763e2e7c5a0d302a3006435e27052d6b75102046410c0531403d6119597819160a210424667229161d1f28063c03272737516b2a00132b09360d11203f146f4528380628391927133e386848113c323c0b192839103e413f47352c59611d3d106e470120353731012d313d111d4c6f3c17113d3b3713454705393802443a6d0f5c585d24632f1c32191803291212133c45421a14143134312e296853043d0d0d133e425f59651035241b75712c70793c64422f1402132d09390b2211182b3e1a251e1c2220331f0c2f180f2e1b13041d0827112a192d0143413623172a6b3d20284b34454243357b012e3547722c3a0a38173e1116202066647a661b157170081e3d6b7574464a77277050080b33181c17082b3c4c7c2c150a054954564c101902795c38013f1312613b7b0b304739611115183610262c1528567a011c273d7c7b3a061262641c48404b6310017243280831674c1d29605e01051c3b051e246f337133390c282835270f330b120d32163d1e427406331f0c2f06180a370704310f120c2b564a126a6635131b134a4e133f625f5c79060002020948760d0423271c26071a504b3d1f05017e7a240b0d2b0d241e3e1e1c0b230f776c2f79326e26764a3b2c3f3b063c677229222d3e3d350a202f3e2f10352a025f6c2b083a11051b200a132f735c43673b3e66255d31534c333107053915695601193f2050753d6065031d232e31391f1a06143207220e6a737b7b3a2d0c212015032651552d42540a182e20331f0c2821033a331e1537351e27260838347069144e523c3b1f2b222e041c1820120a3f2024595e2b323d4c5125103e211417010e2e1f4c5a2b0370397a7d2143204e6837337f782462761b394a7a1125131e41787f6219436a65601b101031381d06455e02227e4505393a2f216f26670217351a38456c64733c200e172624033a1336010d3a16001c21205d5f586b171e3a38654d2c012326380c54593a1b1e383109311f0a243934140912474420331f0c282d41450e2a162f2207131815212c181e121f0901392e2a39496318322a5c4930070a2a5c3847361c082a487b1c0f702751516315323012391f111f050a23586c307f47003176216d2e3f282775606f451a656d163f1701073314003a38110c353f3d2d181d7a205821043860793f1c2338213a1d7c49153b0a0e0431281d185f545478605a080a2e1162384c15152852650e310b6b7b360739435a3932312413102141593d261d181e092e20331f0c2f1d6c690d442342002f693d39623a12444b2708380c3f151703340b002b29241e232839365f6d6e590222190d6f4316131b1b230c68680f27484c1119132c25351a141e0c3804043d736031615b1c2d120b2d1d384b53332f242718674b1c3e3015100700231b2e39283a47600911227c7b3617231e02503a4b1f6e6c10477122213b79585b657e223c4541667c28502d4c7e7c3272227d5c393c2411726f07523b5b3b52571a07187b4832563a")))))
                : privateKey;
    }

    /** The config server's address to try now: the next entry of keyList. */
    public static String currentUrl() throws Exception {
        // Any exception from nextKey, including reaching the end of the list, goes on to the
        // caller.
        return nextKey();
    }

    /**
     * Uses the same hex and running-XOR scheme as ActivityRouter.decodeString, but with 0x45 for
     * the first byte and 0x3a for later ones, so strings encoded for one class do not decode with
     * the other. For input 4100: 0x41^0x45 = 0x04, then 0x04^0x00^0x3a = 0x3e.
     */
    public static String decodeString(String hexStr) {
        try {
            final int length = hexStr.length();
            final int half = length / 2;
            final char[] hexChars = hexStr.toCharArray();
            final byte[] bytes = new byte[half];
            for (int i = 0; i < half; i++) {
                int high = "0123456789abcdef".indexOf(hexChars[i * 2]) << 4;
                int low = "0123456789abcdef".indexOf(hexChars[i * 2 + 1]);
                bytes[i] = (byte) (high | low);
            }
            byte prev = (byte) (bytes[0] ^ 0x45); // 初始值
            bytes[0] = prev;
            for (int i = 1; i < half; i++) {
                bytes[i] = (byte) (prev ^ bytes[i] ^ 0x3a);
                prev = bytes[i];
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Looks up by the enum's key string, so two ParamKeys with the same key read the same value.
     */
    public static Object getRaw(Constants.ParamKey key) {
        return loadMap().get(key.key);
    }

    /**
     * Loads from ConfigDbCache on first use. If the stored map is empty, the cache stays empty
     * and the load repeats on every call.
     */
    public static HashMap<String, Object> loadMap() {
        if (valueCache.isEmpty()) {
            final String CACHE_KEY = decodeString("263838313700093f3d3f0e15253a39");
            // ConfigDbCache.get receives a fresh empty HashMap along with the key; its result is
            // cast to a Map and copied in with putAll.
            valueCache.putAll((Map) ConfigDbCache.get(new HashMap<>(), CACHE_KEY));
        }
        return valueCache;
    }

    /**
     * Works like getRaw but takes the key string directly.
     */
    public static Object get2(String name) {
        return loadMap().get(name);
    }

}
