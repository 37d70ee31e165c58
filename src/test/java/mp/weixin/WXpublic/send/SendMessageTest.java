/*
 * Checks the XML of each passive reply type built from one received text message from user1 to
 * gh_1. assertReply wraps the expected body in the common header. It reads CreateTime back from
 * the reply's own Date in milliseconds, because that time is set only when the reply is
 * constructed.
 */
package mp.weixin.WXpublic.send;

import static org.junit.Assert.assertEquals;

import mp.weixin.WXpublic.BaseSendMessage;
import mp.weixin.WXpublic.receive.RTextEntity;

import org.junit.Test;

public class SendMessageTest {
	private final RTextEntity received = new RTextEntity();
	{
		received.setFromUserName("user1");
		received.setToUserName("gh_1");
	}

	/** The reply goes back to the sender of the received message, from the account it was sent to. */
	private static void assertReply(String msgType, String body, BaseSendMessage reply) {
		assertEquals("<xml><ToUserName>user1</ToUserName><FromUserName>gh_1</FromUserName><CreateTime>"
				+ reply.getCreateTime().getTime() + "</CreateTime><MsgType>" + msgType + "</MsgType>" + body + "</xml>",
				reply.toWeiXinMessageXMLString());
	}

	@Test
	public void textReply() {
		// Angle brackets in text content must be escaped as &lt; and &gt;, while the Chinese text
		// passes through unchanged.
		assertReply("text", "<Content>你好 &lt;b&gt;</Content>", new STextEntity(received, "你好 <b>"));
	}

	@Test
	public void imageReply() {
		assertReply("image", "<Image><MediaId>m1</MediaId></Image>", new SImageEntity(received, "m1"));
	}

	@Test
	public void voiceReply() {
		assertReply("voice", "<Voice><MediaId>m2</MediaId></Voice>", new SVoiceEntity(received, "m2"));
	}

	@Test
	public void videoReply() {
		assertReply("video", "<Video><MediaId>m3</MediaId><Title>t</Title><Description>d</Description></Video>",
				new SVideoEntity(received, "m3", "t", "d"));
	}

	@Test
	public void musicReply() {
		assertReply("music", "<Music><Title>t</Title><Description>d</Description><MusicUrl>http://m</MusicUrl>"
				+ "<HQMusicUrl>http://hq</HQMusicUrl><ThumbMediaId>th</ThumbMediaId></Music>",
				new SMusicEntity(received, "t", "d", "http://m", "http://hq", "m4", "th", 1L));
	}

	@Test
	public void transferCustomerServiceReply() {
		// transfer_customer_service has no body elements at all, only the header.
		assertReply("transfer_customer_service", "", new SCustomerService(received));
	}
}
