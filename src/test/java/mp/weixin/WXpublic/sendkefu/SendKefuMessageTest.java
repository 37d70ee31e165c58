package mp.weixin.WXpublic.sendkefu;

import static org.junit.Assert.assertEquals;

import mp.weixin.WXpublic.BaseSendKefuMessage;

import org.junit.Test;

/**
 * Checks the JSON each outgoing message type builds for user1. assertKefu checks the same message
 * three times: with no account, with an empty one and with kf1@test. Each test therefore also
 * covers the customservice rule.
 */
public class SendKefuMessageTest {

	/** customservice is written only when a kf account is set and non-empty. */
	private static void assertKefu(String msgType, String payload, BaseSendKefuMessage message) {
		// Shared prefix: touser, msgtype, then a key named after the type holding the payload, for
		// example "image":{"media_id":"m1"}.
		String json = "{\"touser\":\"user1\",\"msgtype\":\"" + msgType + "\",\"" + msgType + "\":" + payload;
		assertEquals(json + "}", message.toWeiXinKefuMessageJsonString());
		// setKfAccount changes the message itself, so the three checks run on one object in turn.
		message.setKfAccount("");
		assertEquals(json + "}", message.toWeiXinKefuMessageJsonString());
		message.setKfAccount("kf1@test");
		assertEquals(json + ",\"customservice\":{\"kf_account\":\"kf1@test\"}}", message.toWeiXinKefuMessageJsonString());
	}

	@Test
	public void textMessage() {
		// Double quotes inside the content are escaped with a backslash in the JSON.
		assertKefu("text", "{\"content\":\"你好 \\\"x\\\"\"}", new SKFTextEntity("user1", "你好 \"x\""));
	}

	@Test
	public void imageMessage() {
		assertKefu("image", "{\"media_id\":\"m1\"}", new SKFImageEntity("user1", "m1"));
	}

	@Test
	public void voiceMessage() {
		assertKefu("voice", "{\"media_id\":\"m2\"}", new SKFVoiceEntity("user1", "m2"));
	}

	@Test
	public void videoMessage() {
		assertKefu("video", "{\"media_id\":\"m3\",\"thumb_media_id\":\"m3\",\"title\":\"t\",\"description\":\"d\"}",
				new SKFVideoEntity("user1", "m3", "t", "d"));
	}

	@Test
	public void mpnewsMessage() {
		assertKefu("mpnews", "{\"media_id\":\"m4\"}", new SKFMPNewsEntity("user1", "m4"));
	}

	@Test
	public void wxcardMessage() {
		assertKefu("wxcard", "{}", new SKFWxcardEntity("user1"));
	}
}
