/*
 * Shows a news screen with an edge-to-edge toolbar. Unless a VPN interface is reported, it fetches
 * a JSON document asynchronously and fills two images and several texts from one nested object,
 * which it keeps in `map`. The download menu action later reads the URL and the extra field from
 * that same `map`, so it depends on the fetch having succeeded first. A toggle group switches
 * between two layouts. Fixed strings come from stringDecrypt.
 */
package com.synerel.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.concurrent.futures.HttpRequestFactory
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.arialyy.aria.core.Aria
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.media.vip.R
import com.media.vip.annotation.Inverse
import com.media.vip.base.BaseActivity
import com.misato.vip.databinding.ActivityNewsBinding
import com.core.vip.utils.CommonUtils
import com.core.vip.utils.DecodingConverter
import com.core.vip.utils.StorageUtils
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

@Inverse("")
class NewsActivity : BaseActivity<ActivityNewsBinding>() {
    /**
     * Starts empty and is replaced only by a successful fetch. Until then, lookups in saveImage
     * give null, and toString turns that into "null".
     */
    private var map = HashMap<String, Any>()

    override fun getPageName() = stringDecrypt("", 63)

    override fun initActivity(savedInstanceState: Bundle?) {
        // Dark status and navigation icons are used unless uiMode equals exactly NIGHT_YES or
        // TYPE_NORMAL, so any other night combination still counts as light.
        ImmersionBar.with(this).transparentBar()
            .titleBar(binding!!.toolbar).statusBarDarkFont(resources.configuration.uiMode != (Configuration.UI_MODE_NIGHT_YES or
                    Configuration.UI_MODE_TYPE_NORMAL)).navigationBarDarkIcon((resources.configuration.uiMode != (Configuration.UI_MODE_NIGHT_YES or
                    Configuration.UI_MODE_TYPE_NORMAL))).init()
        // The toolbar must be the action bar before onCreateOptionsMenu adds the download item.
        setSupportActionBar(binding!!.toolbar)
        binding!!.ctl.setTitle(stringDecrypt("", 63))
        binding!!.ctl.setSubtitle(stringDecrypt("", 63))
        binding!!.toolbar.setNavigationOnClickListener { onNavigationClick(it) }
        CommonUtils.applyWindowInsetsPadding(binding!!.linear, 10)
        // When a VPN interface is present, no request is made, `map` stays empty and the views
        // keep their layout defaults.
        if (!CommonUtils.hasVpnInterface()) {
            val builder = HttpRequestFactory.newRequest(context!!)
            builder.url = stringDecrypt("", 63)
            builder.build().enqueue(object : DecodingConverter(1) {
                // Decodes an obfuscated string literal with this callback's own key.
                fun decryptString(data: String): String {
                    // Each pair of characters maps through an alphabet lookup to a high and a low
                    // nibble, giving one byte, and a trailing odd character is dropped. The first
                    // byte is XORed with 0x75, and each later byte is XORed with the previous
                    // decoded byte and 7. For example, raw 0x10, 0x20 becomes 0x65, then
                    // 0x65^0x20^0x07 = 0x42. Input shorter than two characters makes bytes[0]
                    // throw, and the catch returns an empty string.
                    try {
                        val size = data.length / 2
                        val chars = data.toCharArray()
                        val bytes = ByteArray(size)
                        for (index in 0 until size) {
                            val pos = index * 2
                            val high = "".indexOf(chars[pos]) shl 4
                            bytes[index] = ("".indexOf(chars[pos + 1]) or high).toByte()
                        }
                        val mask: Byte = 7
                        var last = (bytes[0].toInt() xor 0x75).toByte()
                        bytes[0] = last
                        for (index in 1 until size) {
                            last = (last.toInt() xor bytes[index].toInt() xor mask.toInt()).toByte()
                            bytes[index] = last
                        }
                        return String(bytes, charset(""))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return ""
                    }
                }

                override fun onSuccess(result: Any?) {
                    // The cast sits outside the try, so a non-String result throws
                    // ClassCastException uncaught.
                    val response = result as String?
                    CommonUtils.dismissLoadingDialog()
                    try {
                        // The first parse reads the whole response. The second re-serializes one
                        // entry and parses it again, so `map` ends up as a HashMap of that nested
                        // object.
                        map = Gson().fromJson(
                            response,
                            object : TypeToken<HashMap<String, Any>>() {}.type
                        )
                        map = Gson().fromJson(
                            Gson().toJson(map[decryptString("")]),
                            object : TypeToken<HashMap<String, Any>>() {}.type
                        )
                        // Both images use the same crop, priority and cross-fade, but each loads
                        // the URL from a different key.
                        Glide.with(context!!)
                            .`as`(Drawable::class.java)
                            .load(map[decryptString("")])
                            .centerCrop()
                            .priority(Priority.IMMEDIATE)
                            .transition(DrawableTransitionOptions.with(kotlin.jvm.internal.PictureCrossFadeFactory()))
                            .into(binding!!.img)
                        Glide.with(context!!)
                            .`as`(Drawable::class.java)
                            .load(map[decryptString("")])
                            .centerCrop()
                            .priority(Priority.IMMEDIATE)
                            .transition(DrawableTransitionOptions.with(kotlin.jvm.internal.PictureCrossFadeFactory()))
                            .into(binding!!.image)
                        // The transition has to start before the text changes below so that they
                        // animate.
                        TransitionManager.beginDelayedTransition(binding!!.root, AutoTransition())
                        // This list entry is also passed through JSON again to get typed strings.
                        val array: Array<String> =
                            Gson().fromJson<ArrayList<String>>(
                                Gson().toJson(map[decryptString("")]),
                                object : TypeToken<ArrayList<String>>() {}.type
                            ).toTypedArray()
                        val stringBuilder = java.lang.StringBuilder()
                        // Each item is followed by the separator, including the last one.
                        for (item in array) {
                            stringBuilder.append(item).append(decryptString(""))
                        }
                        binding!!.news.text = stringBuilder.toString()
                        // The name is a fixed decoded string, not a value from the response.
                        binding!!.name.text = decryptString("")
                        // Only JsonSyntaxException and NullPointerException are caught. A non-null
                        // value that is not a CharSequence (Gson numbers are Double) throws
                        // ClassCastException here.
                        binding!!.date.text = map[decryptString("")] as CharSequence?
                        binding!!.weiyu.text = map[decryptString("")] as CharSequence?
                    } catch (e: JsonSyntaxException) {
                        e.printStackTrace()
                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                    }
                }

                // On failure the views keep their defaults and `map` stays as it was.
                override fun onFailure(e: Exception) {
                    CommonUtils.dismissLoadingDialog()
                }
            })
        }
        binding!!.toggle.addOnButtonCheckedListener(ToggleCheckedListener(this, 0))
    }

    private fun onToggleChecked(group: MaterialButtonToggleGroup, checkedId: Int, isChecked: Boolean) {
            // Only check events act, and unchecking does nothing. The two ids are tested
            // independently, and other ids are ignored.
            if (checkedId==R.id.dashboard&&isChecked){
                // The animation is armed before the visibility flips so that the swap animates.
                androidx.core.graphics.LayoutChangeAnimator.animateNextChange(
                    binding!!.root
                )
                binding!!.linear1.visibility = View.VISIBLE
                binding!!.linear2.visibility = View.GONE
            }
            if (checkedId==R.id.notifications&&isChecked){
                androidx.core.graphics.LayoutChangeAnimator.animateNextChange(
                    binding!!.root
                )
                binding!!.linear1.visibility = View.GONE
                binding!!.linear2.visibility = View.VISIBLE
            }

    }

    private fun onNavigationClick(view: View) {
        onBackPressed()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Item id 0 is the id that onOptionsItemSelected matches to start saveImage.
        menu.add(0, 0, 0, stringDecrypt("", 63))
            .setIcon(R.drawable.ic_download).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return super.onCreateOptionsMenu(menu)
    }

    @SuppressLint("SimpleDateFormat")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The return value always comes from super, even after saveImage runs.
            0 -> saveImage(binding!!.root)
        }
        return super.onOptionsItemSelected(item)
    }

    @SuppressLint("SimpleDateFormat")
    private fun saveImage(view: View) {
                // The download and the Snackbar are built inside the callback passed to
                // requestPermission.
                StorageUtils.requestPermission(this) {
                    // The file path is the base dir plus fixed pieces, the folder name and the
                    // current time formatted by the pattern. Two saves within the same formatted
                    // time unit therefore produce the same path.
                    Aria.download(context!!)
                        .load(map[stringDecrypt("", 63)].toString())
                        .ignoreCheckPermissions()
                        .ignoreFilePathOccupy()
                        .setExtendField(map[stringDecrypt("", 63)].toString())
                        .setFilePath(
                            StorageUtils.getBaseDir() + stringDecrypt("", 63) +
                                    StorageUtils.Keys.folderName +
                                    stringDecrypt("", 63) +
                                    SimpleDateFormat(stringDecrypt("", 63)).format(Date()) +
                                    stringDecrypt("", 63))
                        .create()
                    // The Snackbar appears as soon as the task is created, not when the download
                    // finishes, and its action opens DownActivity.
                    val play = Snackbar.make(binding!!.root, stringDecrypt("", 63), Snackbar.LENGTH_LONG)
                    play.setAction(stringDecrypt("", 63)) {
                        startActivity(
                            Intent(context, DownActivity::class.java)
                        )
                    }
                    play.show()
                }
    }

    companion object {
        /**
         * These static wrappers let outside callers reach the private handlers. The view passed to
         * handleClick is not used by onNavigationClick.
         */
        @JvmStatic
        fun handleClick(activity: NewsActivity, view: View) = activity.onNavigationClick(view)

        @JvmStatic
        fun onToggleChecked(activity: NewsActivity, group: MaterialButtonToggleGroup, checkedId: Int, isChecked: Boolean) =
            activity.onToggleChecked(group, checkedId, isChecked)

        @JvmStatic
        fun saveImage(activity: NewsActivity, view: View) = activity.saveImage(view)

        // Decodes an obfuscated string literal with the given key.
        fun stringDecrypt(data: String, key: Int): String {
            // Uses the same pair-to-byte decoding as decryptString, but the first byte is XORed
            // with 0x6c and the chain mask is key^0x22. Every call here passes 63, giving
            // 0x3F^0x22 = 0x1D, and any exception returns an empty string.
            try {
                val size = data.length / 2
                val chars = data.toCharArray()
                val bytes = ByteArray(size)
                for (index in 0 until size) {
                    val pos = index * 2
                    val high = "".indexOf(chars[pos]) shl 4
                    bytes[index] = ("".indexOf(chars[pos + 1]) or high).toByte()
                }
                val mask = (key xor 0x22).toByte()
                var last = (bytes[0].toInt() xor 0x6c).toByte()
                bytes[0] = last
                for (index in 1 until size) {
                    last = (last.toInt() xor bytes[index].toInt() xor mask.toInt()).toByte()
                    bytes[index] = last
                }
                return String(bytes, charset(""))
            } catch (e: Exception) {
                e.printStackTrace()
                return ""
            }
        }
    }
}
