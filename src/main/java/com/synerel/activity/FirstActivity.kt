/*
 * Launch screen that downloads a remote configuration, decodes it, caches it and then opens
 * Main2Activity. initActivity resets the caches and starts executeLink, which calls pingOkHttp. On
 * success initConfig applies the data through initConfigNetwork/formatResponse, shows the image,
 * name and date, and starts a countdown, first asking for a code in a dialog if one is stored. On
 * failure startErrorActivity calls executeLink again until keyIndex reaches keyList.size. After
 * that it falls back to the last response saved in preferences, or opens DebugActivity if none is
 * saved. The countdown state (duration, firstFlag, timer) is shared by the timer thread, the
 * button handlers and the error path.
 */
package com.synerel.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.media.vip.ConfigLoader
import com.media.vip.SettingsStore
import com.misato.vip.application.Application
import com.media.vip.base.BaseActivity
import com.misato.vip.databinding.ActivityFirstBinding
import com.misato.vip.databinding.DialogUnlockBinding
import com.misato.vip.crypto.Encrypt
import com.misato.vip.service.db.AppDetailDbCache
import com.misato.vip.service.db.ConfigDbCache
import com.misato.vip.service.db.StringDecryptor
import com.misato.vip.service.domain.AppDetailsEntity
import com.core.vip.utils.DecodingConverter
import com.core.vip.utils.RsaEncryptor
import com.core.vip.utils.KeyedEncrypt
import com.core.vip.utils.StringUtils
import com.core.vip.utils.ActivityUtils
import com.media.vip.Constants.IntentExtra
import com.media.vip.Constants.ParamKey
import com.media.vip.http.HttpRequest
import org.apache.commons.lang3.StringUtils as ApacheStringUtils
import stats.NetApi
import stats.StatHelper
import stats.StatPrefs
import stats.StatSession
import stats.StatSwitch
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

class FirstActivity : BaseActivity<ActivityFirstBinding>() {
    /**
     * Key holder built in initActivity; formatResponse dereferences it with !!, so decoding throws
     * if its construction failed and callers route that exception to their catch blocks.
     */
    private var encrypt: Encrypt? = null
    /**
     * Lets the countdown open the main screen only while true; the unlock-path skip button and the
     * no-cache error path clear it so an expiring timer does not launch anything.
     */
    private var firstFlag: Boolean = true
    /**
     * Remaining countdown ticks, one per second; initConfig replaces the default 5 with the
     * configured duration.
     */
    private var duration: Int = 5
    /**
     * A single Timer shared by both countdown paths; any skip path cancels it.
     */
    private var timer: Timer = Timer()
    /**
     * Runs on the Timer's background thread, so each tick hops to the UI thread before touching
     * shared state. With duration 5 and a 0 ms start, ticks at 0–4 s count down to 0 and the tick
     * at about 5 s opens the main screen.
     */
    private val timerTask: TimerTask = object : TimerTask() {
        @SuppressLint("")
        override fun run() {
            // Countdown before opening the main screen
            runOnUiThread {
                if (duration <= 0) {
                    timer.cancel()
                    if (firstFlag) {
                        startMainActivity()
                    }
                } else {
                    duration--
                }
            }
        }
    }

    companion object {
        private var lastClickTime: Long = 0
        private const val CLICK_DELAY: Long = 1000

        /**
         * Skips the countdown: the timer is cancelled first so it cannot also launch the main
         * screen later.
         */
        @JvmStatic
        fun onSkipClick(activity: FirstActivity, view: View) {
            activity.timer.cancel()
            activity.startMainActivity()
        }

        /**
         * Opens the configured URL through an Intent with a decoded action; a parse or launch
         * failure is only printed, leaving the screen as it is.
         */
        @JvmStatic
        fun onLinkClick(activity: FirstActivity, view: View) {
            try {
                val uri = Uri.parse(ConfigLoader.getValue(ParamKey.url))
                val intent = Intent().apply {
                    action = stringDecrypt("", 117)
                    data = uri
                }
                activity.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Re-fetches from the first URL (keyIndex reset to 0) and, on success, reapplies the
         * configuration and shows the update dialog; every failure is swallowed silently.
         */
        @JvmStatic
        fun runErrorFallback(activity: FirstActivity, context: android.content.Context) {
            ConfigLoader.keyIndex = 0
            try {
                HttpRequest().apply {
                    url = ConfigLoader.currentUrl()
                }.kind().get(object : DecodingConverter(1) {
                    override fun onSuccess(data: Any?) {
                        val result = data as String?
                        try {
                            activity.initConfigNetwork(result)
                            ActivityUtils.showUpdateDialog(activity)
                        } catch (e: Exception) {
                        }
                    }

                    override fun onError(e: Exception?) {
                    }
                })
            } catch (e: Exception) {
            }
        }

        /**
         * Turns pairs of characters into bytes by their positions in a lookup alphabet, undoes a
         * chained XOR, and builds a string with a decoded charset name. Any exception, including
         * input shorter than two characters (bs[0] then does not exist), yields an empty string.
         */
        fun stringDecrypt(para: String, one: Int): String {
            try {
                // An odd trailing character is dropped by the integer division.
                val len: Int = para.length / 2
                val chars: CharArray = para.toCharArray()
                val bs = ByteArray(len)
                var k = 0
                for (i in 0 until len) {
                    k = 2 * i
                    // The first character's index becomes the high nibble and the second's the low
                    // nibble of one byte.
                    bs[i] = ("".indexOf(chars[k]) shl 4 or "".indexOf(chars[k + 1])).toByte()
                }
                var preTmp: Int = bs[0].toInt()
                // Per-byte key derived from the second argument; with 117 it is 117 xor 47 = 90.
                val two: Byte = (one xor 47).toByte()
                // The first byte is only XORed with 73 and then seeds the chain.
                preTmp = (preTmp xor 73).toByte().toInt()
                bs[0] = preTmp.toByte()
                // Each byte becomes previous decoded byte xor current raw byte xor the key, so raw
                // bytes a, b decode to a^73 and (a^73)^b^key, and every output depends on all
                // earlier ones.
                for (i in 1 until len) {
                    val oneOffset: Int = bs[i].toInt()
                    preTmp = (preTmp xor oneOffset xor two.toInt()).toByte().toInt()
                    bs[i] = preTmp.toByte()
                }
                return String(bs, charset(""))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ""
        }
    }


    override fun getPageName(): String {
        return stringDecrypt("", 117)
    }

    /**
     * Entry point: resets state, then starts the first configuration request; the steps must
     * finish before executeLink, because the response handler needs encrypt and empty caches.
     */
    override fun initActivity(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBarMarginTop(binding.materialbutton1)
            .statusBarColor(android.R.color.transparent)
            .navigationBarColor(2131035834)
            .statusBarDarkFont(resources.configuration.uiMode != 33)
            .navigationBarDarkIcon(resources.configuration.uiMode != 33)
            .init()
        val detailsCache: HashMap<String, ArrayList<AppDetailsEntity>> = AppDetailDbCache.appDetailsCache
        // Wipes a preferences file and the in-memory detail caches so nothing from an earlier
        // launch mixes with the new configuration.
        Application.appContext.getSharedPreferences(AppDetailDbCache.decryptString(""), MODE_PRIVATE).edit().clear().apply()
        AppDetailDbCache.appDetailsCache.clear()
        AppDetailDbCache.extraCache.clear()
        // Restarts the candidate list so the first request uses the first entry.
        ConfigLoader.keyIndex = 0
        try {
            encrypt = KeyedEncrypt().apply {
                key = RsaEncryptor.decryptedName
            }
        } catch (e: Exception) {
        }
        // Spins loading1 by animating a float property from 0 to 360 over 1000 ms, restarting
        // endlessly until the screen goes away.
        val objectAnimator = ObjectAnimator.ofFloat(binding.loading1, stringDecrypt("", 117), 0.0f, 360.0f)
        objectAnimator.setDuration(1000)
        objectAnimator.repeatCount = ValueAnimator.INFINITE
        objectAnimator.repeatMode = ValueAnimator.RESTART
        objectAnimator.start()
        binding.refshText.text = stringDecrypt("", 117)
        executeLink()
    }

    @SuppressLint("")
    private fun executeLink() {
        // Shows the attempt number as keyIndex + 1, so index 0 is shown as 1.
        binding.refshText.text =
            stringDecrypt("", 117) + (ConfigLoader.keyIndex + 1) + stringDecrypt("", 117)
        // The 500 ms delay lets the status text render before the request starts; the Handler
        // posts to the thread that created it.
        Handler().postDelayed({ runOnUiThreadSafe() }, 500)
    }

    private fun runOnUiThreadSafe() {
        pingOkHttp()
    }

    /**
     * Gson reads generic map types from these subclasses; a plain HashMap class literal would lose
     * the type arguments.
     */
    private class ObjectMapTypeToken : TypeToken<HashMap<String?, Any?>?>()
    private class NestedObjectMapTypeToken : TypeToken<HashMap<String?, Any?>?>()
    private class NestedObjectMapTypeToken2 : TypeToken<HashMap<String?, Any?>?>()
    private class ResponseMapTypeToken : TypeToken<HashMap<String?, Any?>?>()
    private class StringMapTypeToken : TypeToken<HashMap<String?, String?>?>()

    /**
     * Turns a raw response into a config map. If the response carries a marker it is an envelope:
     * the payload string sits two object levels deep. Either way the string is decoded by
     * RsaEncryptor with the key from encrypt and parsed as JSON.
     */
    private fun formatResponse(r: String): HashMap<String?, Any?> {
        var r1: String = r
        if (r.contains(stringDecrypt("", 117))) {
            val map: HashMap<String?, Any?> = Gson().fromJson(r, ObjectMapTypeToken().type)
            // Nested values come back from Gson as generic objects, so each level is written back
            // to JSON and parsed again to get a typed map.
            val map1: HashMap<String?, Any?> = Gson().fromJson(
                Gson().toJson(map[stringDecrypt("", 117)]),
                NestedObjectMapTypeToken().type
            )
            r1 = Gson().fromJson<HashMap<String?, Any?>>(
                Gson().toJson(map1[stringDecrypt("", 117)]),
                NestedObjectMapTypeToken2().type
            )[stringDecrypt("", 117)]
                .toString()
        }
        /**
         * A null field along the envelope path turns into the text "null" here, which the decoder
         * or Gson then rejects by throwing to the caller.
         */
        return Gson().fromJson(
            RsaEncryptor.decode(
                r1,
                encrypt!!.name(),
                stringDecrypt("", 117)
            ),
            ResponseMapTypeToken().type
        )
    }

    /**
     * Starts the statistics service from the "baiduConfig" entry, then shows the notice dialog; a
     * missing entry skips straight to the final steps.
     */
    private fun initBaiDuApi() {
        val raw: Any? = ConfigLoader.getRaw(ParamKey.baiduConfig)
        raw?.let {
            val map: HashMap<String?, String?> = Gson().fromJson(
                Gson().toJson(it),
                StringMapTypeToken().type
            )
            val appKey: String? = map[ParamKey.appKey.key]
            val appSecret: String? = map[ParamKey.appSecret.key]
            // Both key and secret must be non-empty; one missing value leaves the stats identity
            // untouched.
            if (ApacheStringUtils.isNoneEmpty(appKey, appSecret)) {
                if (!NetApi.instance().extraCache) {
                    NetApi.instance().appDetailsCache.idNumber = appKey
                }
                // The token is written and persisted only when the stats service has no cached
                // state yet, so a later launch keeps the stored values.
                if (!NetApi.instance().extraCache && !StatHelper.hasCache(this)) {
                    if (appSecret != null) {
                        appSecret.equals("")
                    }
                    NetApi.instance().appDetailsCache.token = appSecret
                    val statPrefs = StatPrefs.INSTANCE
                    if (appSecret != null && appSecret != "") {
                        // commit() writes synchronously, so the stored secret and flag exist
                        // before StatSession reads them on the next line.
                        statPrefs.prefs(this).edit().putString("", appSecret).commit()
                        statPrefs.prefs(this).edit().putBoolean("", true).commit()
                    }
                    StatSession.instance().extraCache(this)
                }
            }
        }
        // Runs even when no stats keys are configured.
        if (!NetApi.instance().extraCache) {
            StatSwitch.instance()
            StatSwitch.enabled = true
        }
        ActivityUtils.showNoticeDialog(this)
    }


    /**
     * Applies a successful response and builds the visible screen. Any exception anywhere in this
     * block sends control to startErrorActivity, which may retry or fall back to cached data.
     */
    @SuppressLint("")
    private fun initConfig(r: String?) {
        binding.refshText.text = stringDecrypt("", 117)
        var code: String? = ""

        try {
            // A stored code switches the screen from the plain countdown to the unlock dialog
            // below.
            code = ConfigDbCache.get("", IntentExtra.PASSWORD.name) as String?
            initConfigNetwork(r)
            // Animates the layout changes caused by the following view updates over 400 ms.
            TransitionManager.beginDelayedTransition(
                binding.root, AutoTransition().setDuration(
                    400
                )
            )
            Glide.with(context!!)
                .load(ConfigLoader.getValue(ParamKey.image))
                .centerCrop()
                .priority(Priority.IMMEDIATE)
                .transition(DrawableTransitionOptions.with(kotlin.jvm.internal.PictureCrossFadeFactory()))
                .into(binding.image)
            if (!NetApi.instance().extraCache) {
                StatSwitch.instance()
                StatSwitch.enabled = true
            }
            ActivityUtils.showNoticeDialog(this)
            // Tapping the image opens the same configured URL as onLinkClick.
            binding.image.setOnClickListener {
                try {
                    val uri = Uri.parse(ConfigLoader.getValue(ParamKey.url))
                    val intent = Intent().apply {
                        action = stringDecrypt("", 117)
                        data = uri
                    }
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            binding.name.text = ConfigLoader.getValue(ParamKey.name)
            binding.date.text = ConfigLoader.getValue(ParamKey.date)
            // Uses a decoded default when no duration is configured; a value whose text is not a
            // plain integer, for example "5.0", makes parseInt throw and sends control to the
            // catch.
            duration = Integer.parseInt(
                StringUtils.nvl(
                    ConfigLoader.getRaw(ParamKey.duration),
                    stringDecrypt("", 117)
                ).toString()
            )

            // Saves the raw response; startErrorActivity reads it back as the fallback when every
            // request fails.
            val prefsName = StringDecryptor.decrypt("")
            Application.appContext.getSharedPreferences(prefsName, MODE_PRIVATE).edit()
                .putString(StringDecryptor.decrypt(""), r).apply()
            firstFlag = true;
            // Without a code the countdown starts at once, and the button cancels it and opens the
            // main screen.
            if (StringUtils.isEmpty(code)) {
                timer.schedule(timerTask, 0, 1000)
                binding.materialbutton1.setOnClickListener(
                    View.OnClickListener {
                        timer.cancel()
                        startMainActivity()
                    }
                )
            } else {
                // Non-cancelable dialog 80% of the screen width: with 1080 px, 1080 / 10 * 8 = 864
                // px.
                val dialogUnlockBinding: DialogUnlockBinding = DialogUnlockBinding
                    .inflate(LayoutInflater.from(context))
                val materialAlertDialog = MaterialAlertDialogBuilder(context!!)
                    .setView(dialogUnlockBinding.root).create()
                materialAlertDialog.setCancelable(false)
                materialAlertDialog.show()
                val params = materialAlertDialog.window!!.attributes
                params.width = (context!!.resources.displayMetrics.widthPixels / 10) * 8
                materialAlertDialog.window!!.attributes = params
                dialogUnlockBinding.title.text = stringDecrypt("", 117)
                val code2 = code
                dialogUnlockBinding.textInputEditText2.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}


                    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}


                    override fun afterTextChanged(editable: Editable) {
                        // Checked on every edit, so the dialog closes as soon as the typed text
                        // equals the code, with no confirm button.
                        if (ApacheStringUtils.equals(code2, editable.toString())) {
                            materialAlertDialog.dismiss()
                            // The first tick comes after 1 s, so the countdown runs one second
                            // longer than on the plain path.
                            timer.schedule(timerTask, 1000, 1000);
                            // This skip does not cancel the timer; clearing firstFlag stops the
                            // timer from opening the main screen a second time.
                            binding.materialbutton1.setOnClickListener(
                                View.OnClickListener { firstFlag = false; startMainActivity() }
                            )
                        }
                    }
                })
                // Leaving the dialog closes every activity in the task.
                dialogUnlockBinding.tui.setOnClickListener(
                    View.OnClickListener { finishAffinity() }
                )
            }
        } catch (e: Exception) {
            startErrorActivity(stringDecrypt("", 117))
        }
    }

    /**
     * Decodes the response and replaces the global configuration. A null result or a decoding
     * error throws to the caller. Clearing before putAll keeps keys missing from the new response
     * from surviving.
     */
    private fun initConfigNetwork(result: String?) {
        val map: HashMap<String?, Any?> = formatResponse(result!!)
        ConfigLoader.valueCache.clear()
        ConfigLoader.valueCache.putAll(map)
        ConfigDbCache.put(map, ConfigLoader.decodeString(""))
        // Called after the new values are cached, because both helpers read configuration entries.
        initBaiDuApi()
        intoTool()
    }

    /**
     * Loads a second, optional settings document from the "tool" URL into SettingsStore.cache;
     * with no URL nothing is requested and the cache is left as is.
     */
    private fun intoTool() {
        val url = ConfigLoader.getValue(ParamKey.tool)
        if (StringUtils.isNotEmpty(url)) {
            HttpRequest().apply {
                this.url = url
            }.kind().get(object : DecodingConverter(1) {

                /**
                 * 成功回调
                 */
                override fun onSuccess(data: Any?) {
                    val result = data as String?
                    try {
                        // The same envelope and decoding rules as the main configuration apply; a
                        // failure shows a snackbar and leaves the previous SettingsStore contents
                        // in place.
                        val map: HashMap<String?, Any?> = formatResponse(result!!)
                        SettingsStore.cache.apply {
                            clear()
                            putAll(map)
                            ConfigDbCache.put(map, SettingsStore.decodeString())
                        }
                    } catch (e: Exception) {
                        Snackbar.make(binding.root, decodeMessage(), Snackbar.LENGTH_LONG)
                            .setAnchorView(binding.bottom).show()
                    }
                }

                /**
                 * 异常回调
                 *
                 * @param e             异常对象
                 */
                override fun onError(e: Exception?) {
                    Snackbar.make(binding.root, decodeMessage(), Snackbar.LENGTH_LONG)
                        .setAnchorView(binding.bottom).show()
                }
            })
        }
    }

    /**
     * Decodes a fixed 21-byte message with the same chained-XOR scheme as stringDecrypt, seeded
     * with 52 and keyed with 127; the source must hold at least 42 characters, or the exception
     * yields an empty string.
     */
    private fun decodeMessage(): String {
        try {
            val chars: CharArray = "".toCharArray()
            val length: Int = 21
            val bytes: ByteArray = ByteArray(length)
            for (j in 0..20) {
                val k = 2 * j
                bytes[j] = ((("".indexOf(chars[k]) shl 4) or "".indexOf(chars[k + 1])).toByte())
            }
            var bytePre: Byte = (52 xor bytes[0].toInt()).toByte()
            bytes[0] = bytePre
            val byteKey = (127).toByte()
            for (j in 1..20) {
                val byteNew: Byte = (bytePre.toInt() xor bytes[j].toInt() xor byteKey.toInt()).toByte()
                bytePre = byteNew
                bytes[j] = byteNew
            }
            return String(bytes, charset = charset(""))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Fetches the configuration from the current candidate URL. Success goes to initConfig, and an
     * asynchronous error or a synchronous failure building the request goes to startErrorActivity.
     */
    private fun pingOkHttp() {
        try {
            HttpRequest().apply {
                url = ConfigLoader.currentUrl()
            }.kind().get(object : DecodingConverter(1) {
                override fun onSuccess(data: Any?) {
                    val result = data as String?
                    initConfig(result)
                }

                override fun onError(e: Exception?) {
                    // Builds the error title by decoding 40 bytes with the chained XOR (seed 62,
                    // key 57); if decoding fails the title is empty.
                    val startTitle: String = try {
                        val chars: CharArray = "".toCharArray()
                        val length: Int = 40
                        val bytes: ByteArray = ByteArray(length)
                        for (j in 0..39) {
                            val k = 2 * j
                            bytes[j] = ((("".indexOf(chars[k]) shl 4) or "".indexOf(chars[k + 1])).toByte())
                        }
                        var bytePre: Byte = (62 xor bytes[0].toInt()).toByte()
                        bytes[0] = bytePre
                        val byteKey = (57).toByte()
                        for (j in 1..39) {
                            val byteNew: Byte = (bytePre.toInt() xor bytes[j].toInt() xor byteKey.toInt()).toByte()
                            bytePre = byteNew
                            bytes[j] = byteNew
                        }
                        String(bytes, charset = charset(""))
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                        ""
                    }
                    startErrorActivity(startTitle)
                }
            })
        } catch (e: Exception) {
            startErrorActivity(stringDecrypt("", 117))
        }
    }

    /**
     * Handles a failed load. While keyIndex is below keyList.size it simply retries through
     * executeLink. Once keyIndex reaches the size, it resets keyIndex and uses the saved response
     * if there is one, or otherwise shows DebugActivity with errorTitle.
     */
    private fun startErrorActivity(errorTitle: String?) {
        // Example: with three candidates, indexes 0–2 retry and index 3 switches to the fallback.
        val activityToStart =
            ConfigLoader.keyIndex.toInt() >= ConfigLoader.keyList.size
        if (activityToStart) {
            ConfigLoader.keyIndex = 0
        }
        if (activityToStart) {
            val prefsName = StringDecryptor.decrypt("")
            val privateMode: Int = ConfigDbCache.privateMode
            val returnValue =
                Application.appContext.getSharedPreferences(prefsName, MODE_PRIVATE)
                    .getString(StringDecryptor.decrypt(""), null)
            // No earlier successful response was saved, so the main screen is blocked (firstFlag
            // false) and the debug screen shows the title.
            if (returnValue == null) {
                firstFlag = false
                Snackbar.make(binding.root, stringDecrypt("", 117), Snackbar.LENGTH_LONG)
                    .setAnchorView(binding.bottom).show()
                val intent = Intent(context, DebugActivity::class.java)
                intent.putExtra(IntentExtra.TEXT.name, errorTitle)
                startActivity(intent)
                return
            }
            // Registers a re-fetch for when connectivity returns; a success reapplies the
            // configuration and shows the update dialog, while failures are ignored.
            setNetworkAvailable { _ ->
                ConfigLoader.keyIndex = 0
                try {
                    HttpRequest().apply {
                        url = ConfigLoader.currentUrl()
                    }.kind().get(object : DecodingConverter(1) {
                        override fun onSuccess(data: Any?) {
                            val result = data as String?
                            try {
                                initConfigNetwork(result)
                                ActivityUtils.showUpdateDialog(this@FirstActivity)
                            } catch (e: Exception) {
                            }
                        }

                        override fun onError(e: Exception?) {
                        }
                    })
                } catch (e: Exception) {
                }
            }
            // Reads the saved response again and removes a stored entry before rendering from the
            // saved data, so the screen does not need the network.
            val rawPrefsName = StringDecryptor.decrypt("")
            val raw: String? =
                Application.appContext.getSharedPreferences(rawPrefsName, MODE_PRIVATE)
                    .getString(StringDecryptor.decrypt(""), null)
            raw?.let {
                Application.appContext.getSharedPreferences(
                    StringDecryptor.decrypt(""),
                    MODE_PRIVATE
                ).edit()
                    .remove(StringDecryptor.decrypt("")).apply()
            }
            // initConfig stores the response it renders; if it fails it returns here with keyIndex
            // already reset.
            initConfig(raw)
            return
        }
        // Candidates remain, so another request is made after the usual 500 ms delay.
        executeLink()
    }

    /**
     * Does not finish this activity or stop the timer; callers handle the timer themselves.
     */
    private fun startMainActivity() {
        startActivity(Intent(context, Main2Activity::class.java))
    }
}
