package com.media.vip;

/**
 * The app's keys. The text of each config key (the config server's addresses and the keys of its
 * payload) is hidden in this code, so every key stays "".
 */
public final class Constants {

    /** The config server's addresses, which ConfigLoader.nextKey hands out in order: hidden, none here. */
    public enum ConfigKey {
        ;
        public final String key = "";
    }

    /** Keys of the config payload and of the settings read from it. */
    public enum ParamKey {
        APP_LIST, ApiKeys, BANNER_LIST, BANNER_TITLE, BASE_URLS, BEAUTY_VIDEO_SOURCES, BUTTON1, BUTTON2,
        BUTTON3, CHOICE_INDEX, CONFIG, CONTENT, DESCRIPTION, DOWNLOAD_LINK, ERROR, FORCE_UPDATE,
        FOUR_LIST, GAME, GROUP_URL, HEADERS, HEADER_TEXT, HeadersKeys, ICON, ITEM_CONTENT, ITEM_NAME,
        ITEM_URL, KIND, LIST, LineKeys, MESSAGE, MOVIES, MOVIES_API, MOVIE_SEARCH_TITLES, MOVIE_TITLES,
        NAME, NOTICE, NOTICE_BUTTON1, NOTICE_BUTTON2, NOTICE_BUTTON3, NOTICE_IMAGE, NOTICE_KEY,
        NOTICE_TITLE, NameKeys, PARAM, PARAMS, ParamsKeys, SHARE_TEXT, SHORT_LIST, SIZE, SUBTITLE, SUPPORT_URL,
        TAB_TITLE, TEXT, THEME, TITLE, TOOL_LIST, TWO_LIST, TYPE, UPDATE_SUBTITLE, UPDATE_TITLE, URL,
        UrlKeys, VERSION_NAME, VideoUrlKeys, appKey, appSecret, atlasApi, baiduConfig, blacklist, date, duration,
        image, name, title, tool, url;
        public final String key = "";
    }

    /** Names of intent extras and saved values. */
    public enum IntentExtra {
        TEXT, PASSWORD
    }

    /** The themes the user can choose from. */
    public enum ThemeType {
        DEFAULT(R.style.AppThemeOverlay_Default, R.color.colorPrimary);
        public final String key = "";
        public final int themeResId;
        public final int colorRes;

        ThemeType(int themeResId, int colorRes) {
            this.themeResId = themeResId;
            this.colorRes = colorRes;
        }
    }

    public static final class AppConstants {
        public static final String encodedLink = "";
    }
}
