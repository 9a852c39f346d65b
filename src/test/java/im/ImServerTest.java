package im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;


import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.TUILoginConfig;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImServerTest {
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() {
        ImServer.reset();
        ImServer.registerUser("1001", "sig-1001", "Me", null);
        ImServer.registerUser("ai-1", "sig-ai", "Aria", "http://127.0.0.1/aria.png");
    }

    @After
    public void tearDown() {
        TUILogin.logout(callback());
        idle();
    }

    @Test
    public void loginNeedsTheRegisteredSig() {
        TUILogin.login(RuntimeEnvironment.getApplication(), 0, "1001", "sig-forged", new TUILoginConfig(), callback());
        idle();
        assertEquals(List.of("error " + ImServer.ERR_USER_SIG_INVALID), results);
        assertFalse(TUILogin.isUserLogined());

        login();
        assertEquals("success", results.get(1));
        assertTrue(TUILogin.isUserLogined());
    }

    @Test
    public void serverMessageReachesListenerAndCountsUnreadUntilRead() {
        login();
        List<V2TIMMessage> received = new ArrayList<>();
        V2TIMAdvancedMsgListener listener = new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                received.add(msg);
            }
        };
        V2TIMManager.getMessageManager().addAdvancedMsgListener(listener);
        send("ai-1", "hello from the model");
        ImServer.sendC2CText("ai-1", "1001", "how are you?");
        idle();
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(listener);

        assertEquals(1, received.size());
        assertEquals("how are you?", received.get(0).getTextElem().getText());
        assertEquals("ai-1", received.get(0).getUserID());
        assertFalse(received.get(0).isSelf());
        assertEquals(1L, totalUnread());

        V2TIMManager.getMessageManager().markC2CMessageAsRead("ai-1", voidCallback());
        idle();
        assertEquals(0L, totalUnread());
    }

    @Test
    public void historyPagesFromNewestToOldest() {
        login();
        for (int i = 0; i < 25; i++) {
            if (i % 2 == 0) {
                send("ai-1", "m" + i);
            } else {
                ImServer.sendC2CText("ai-1", "1001", "m" + i);
            }
        }
        idle();
        List<String> seen = new ArrayList<>();
        V2TIMMessage last = null;
        for (int page = 0; page < 4; page++) {
            List<V2TIMMessage> messages = history(last);
            for (V2TIMMessage m : messages) {
                seen.add(m.getTextElem().getText());
            }
            if (messages.isEmpty()) {
                break;
            }
            assertTrue(messages.size() <= 10);
            last = messages.get(messages.size() - 1);
        }
        List<String> expected = new ArrayList<>();
        for (int i = 24; i >= 0; i--) {
            expected.add("m" + i);
        }
        assertEquals(expected, seen);
    }

    @Test
    public void newSigForLoggedInUserKicksTheSessionOff() {
        login();
        List<String> events = new ArrayList<>();
        TUILogin.addLoginListener(new com.tencent.qcloud.tuicore.interfaces.TUILoginListener() {
            @Override
            public void onKickedOffline() {
                events.add("kicked");
            }
        });
        ImServer.registerUser("1001", "sig-1001-new", "Me", null);
        idle();
        assertEquals(List.of("kicked"), events);
        assertFalse(TUILogin.isUserLogined());
    }

    private void login() {
        TUILogin.login(RuntimeEnvironment.getApplication(), 0, "1001", "sig-1001", new TUILoginConfig(), callback());
        idle();
    }

    private void send(String to, String text) {
        V2TIMMessage msg = V2TIMManager.getMessageManager().createTextMessage(text);
        V2TIMManager.getMessageManager().sendMessage(msg, to, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null,
                new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage message) {
                    }

                    @Override
                    public void onError(int code, String desc) {
                        results.add("send error " + code);
                    }
                });
    }

    private List<V2TIMMessage> history(V2TIMMessage last) {
        List<V2TIMMessage> page = new ArrayList<>();
        V2TIMManager.getMessageManager().getC2CHistoryMessageList("ai-1", 10, last, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                page.addAll(messages);
            }

            @Override
            public void onError(int code, String desc) {
                results.add("history error " + code);
            }
        });
        idle();
        return page;
    }

    private long totalUnread() {
        long[] total = {-1};
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long count) {
                total[0] = count;
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        idle();
        return total[0];
    }

    private TUICallback callback() {
        return new TUICallback() {
            @Override
            public void onSuccess() {
                results.add("success");
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                results.add("error " + errorCode);
            }
        };
    }

    private V2TIMCallback voidCallback() {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
                results.add("error " + code);
            }
        };
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
