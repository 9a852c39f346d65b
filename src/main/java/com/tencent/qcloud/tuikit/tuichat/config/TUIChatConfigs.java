/*
 * Holds chat feature switches in one process-wide instance with a single GeneralConfig. Typing
 * indicators, video calls and voice calls start enabled, and the system camera starts disabled.
 * Only the typing switch has a setter, so the other three keep their defaults.
 */
package com.tencent.qcloud.tuikit.tuichat.config;

/**
 * 聊天功能开关
 */
public class TUIChatConfigs {
    private static final TUIChatConfigs sConfigs = new TUIChatConfigs();
    /**
     * This object is created with the instance and never replaced, so every caller of
     * getGeneralConfig shares and changes the same object.
     */
    private final GeneralConfig generalConfig = new GeneralConfig();

    public static TUIChatConfigs getConfigs() {
        return sConfigs;
    }

    public GeneralConfig getGeneralConfig() {
        return generalConfig;
    }

    public static class GeneralConfig {
        private boolean enableMessageTyping = true;
        private boolean enableVideoCall = true;
        private boolean enableVoiceCall = true;
        private boolean useSystemCamera = false;

        public boolean isEnableMessageTyping() {
            return enableMessageTyping;
        }

        public void setEnableMessageTyping(boolean enableMessageTyping) {
            this.enableMessageTyping = enableMessageTyping;
        }

        public boolean isEnableVideoCall() {
            return enableVideoCall;
        }

        public boolean isEnableVoiceCall() {
            return enableVoiceCall;
        }

        public boolean isUseSystemCamera() {
            return useSystemCamera;
        }
    }
}
