/*
 * Tests MessageConvert.preConvert on one hand-built XML push per message and event type. push
 * builds the XML, event prepends the Event element, and convert sends the push through a proxy
 * listener that records each call's method name and first argument. convert then checks the call
 * order, the shared entity, the returned wrap and the header fields before handing the entity back
 * for type-specific asserts. The calls, args and reply fields are shared by these helpers and
 * cleared at the start of each convert. Further tests cover subscribe routing with and without a
 * ticket, an unknown event and a push carrying a DOCTYPE.
 */
package mp.weixin.WXpublic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mp.weixin.WXpublic.receive.RImageEntity;
import mp.weixin.WXpublic.receive.RLinkEntity;
import mp.weixin.WXpublic.receive.RLocationEntity;
import mp.weixin.WXpublic.receive.RShortVideoEntity;
import mp.weixin.WXpublic.receive.RTextEntity;
import mp.weixin.WXpublic.receive.RVideoEntity;
import mp.weixin.WXpublic.receive.RVoiceEntity;
import mp.weixin.WXpublic.receive.event.ClickEventEntity;
import mp.weixin.WXpublic.receive.event.KfCloseSession;
import mp.weixin.WXpublic.receive.event.KfCreateSession;
import mp.weixin.WXpublic.receive.event.KfSwitchSession;
import mp.weixin.WXpublic.receive.event.LocationEventEntity;
import mp.weixin.WXpublic.receive.event.ScanEventEntity;
import mp.weixin.WXpublic.receive.event.SubscribeEventEntity;
import mp.weixin.WXpublic.receive.event.TemplateSendJobFinish;
import mp.weixin.WXpublic.receive.event.ViewEventEntity;

import org.jdom.JDOMException;
import org.junit.Test;

public class MessageConvertTest {
	private final List<String> calls = new ArrayList<String>();
	private final List<Object> args = new ArrayList<Object>();
	/**
	 * The proxy returns this one wrap from every handler, so assertSame can prove that preConvert
	 * and after pass along exactly that object.
	 */
	private final SendMessageWrap reply = new SendMessageWrap();

	/** Builds a push from user1 to gh_1 sent at 1348831860 (seconds), with the given child elements. */
	static String push(String msgType, String... children) {
		// CreateTime is in seconds. convert expects 1348831860 * 1000 = 1348831860000 milliseconds
		// on the parsed Date.
		StringBuilder xml = new StringBuilder("<xml><ToUserName>gh_1</ToUserName><FromUserName>user1</FromUserName>"
				+ "<CreateTime>1348831860</CreateTime><MsgType>" + msgType + "</MsgType>");
		// children alternate element name and text, so push("text", "Content", "hi") adds
		// <Content>hi</Content>. An empty text gives an empty element, and an odd count makes
		// children[i + 1] run past the end.
		for (int i = 0; i < children.length; i += 2) {
			xml.append('<').append(children[i]).append('>').append(children[i + 1]).append("</").append(children[i]).append('>');
		}
		return xml.append("</xml>").toString();
	}

	/**
	 * Runs the push through MessageConvert with a listener that records its calls, checks that befor,
	 * the named handler and after ran in that order on one entity carrying the push's header, and
	 * returns that entity.
	 */
	@SuppressWarnings("unchecked")
	private <T extends BaseReceiveMessage> T convert(String handler, String xml) throws Exception {
		calls.clear();
		args.clear();
		// A dynamic proxy implements every MessageListener method, so whichever handler
		// MessageConvert picks is recorded by name without writing each one out.
		MessageListener ml = (MessageListener) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { MessageListener.class }, (proxy, method, a) -> {
					calls.add(method.getName());
					// The listener methods used here take one argument, so a[0] is the entity for
					// befor and the handler, and the wrap for after.
					args.add(a[0]);
					return method.getReturnType() == SendMessageWrap.class ? reply : null;
				});
		MessageConvert mc = new MessageConvert();
		mc.bindingListener(ml);
		// preConvert must return the handler's wrap itself, not a copy.
		assertSame(reply, mc.preConvert(xml, null));
		assertEquals(Arrays.asList("befor", handler, "after"), calls);
		// befor and the handler must see the same entity object. The third recorded argument is
		// what after received.
		assertSame(args.get(0), args.get(1));
		assertSame(reply, args.get(2));
		T entity = (T) args.get(0);
		assertEquals("user1", entity.getFromUserName());
		assertEquals("gh_1", entity.getToUserName());
		assertEquals(1348831860000L, entity.getCreateTime().getTime());
		return entity;
	}

	private <T extends BaseEvent> T event(String handler, String event, String... children) throws Exception {
		// Arrays.copyOf pads the Event pair with nulls to the full length, then arraycopy fills
		// from index 2. For example, ("Event", "CLICK") plus ("EventKey", "K") gives four entries.
		String[] all = Arrays.copyOf(new String[] { "Event", event }, children.length + 2);
		System.arraycopy(children, 0, all, 2, children.length);
		return convert(handler, push("event", all));
	}

	@Test
	public void textMessage() throws Exception {
		RTextEntity e = convert("text", push("text", "Content", "hello", "MsgId", "1234567890123456"));
		assertEquals("hello", e.getContent());
		// This 16-digit id fits only because MsgId is read as a long.
		assertEquals(1234567890123456L, e.getMsgId());
	}

	@Test
	public void imageMessage() throws Exception {
		RImageEntity e = convert("image", push("image", "PicUrl", "http://p/1.jpg", "MediaId", "m1", "MsgId", "2"));
		assertEquals("http://p/1.jpg", e.getPicUrl());
		assertEquals("m1", e.getMediaId());
		assertEquals(2L, e.getMsgId());
	}

	@Test
	public void voiceMessage() throws Exception {
		RVoiceEntity e = convert("voice", push("voice", "Format", "amr", "MediaId", "m2", "MsgId", "3"));
		assertEquals("amr", e.getFormat());
		assertEquals("m2", e.getMediaId());
		assertEquals(3L, e.getMsgId());
	}

	@Test
	public void videoMessage() throws Exception {
		RVideoEntity e = convert("video", push("video", "ThumbMediaId", "t3", "MediaId", "m3", "MsgId", "4"));
		assertEquals("t3", e.getThumbMediaId());
		assertEquals("m3", e.getMediaId());
		assertEquals(4L, e.getMsgId());
	}

	@Test
	public void shortVideoMessage() throws Exception {
		// MsgType shortvideo is all lower case, while the handler name is shortVideo.
		RShortVideoEntity e = convert("shortVideo", push("shortvideo", "ThumbMediaId", "t4", "MediaId", "m4", "MsgId", "5"));
		assertEquals("t4", e.getThumbMediaId());
		assertEquals("m4", e.getMediaId());
		assertEquals(5L, e.getMsgId());
	}

	@Test
	public void locationMessage() throws Exception {
		// The proxy records only method names, so this message and the LOCATION event both show up
		// as location.
		RLocationEntity e = convert("location", push("location", "Location_X", "23.134521", "Location_Y", "113.358803",
				"Scale", "20", "Label", "位置信息", "MsgId", "6"));
		assertEquals("23.134521", e.getLocationX());
		assertEquals("113.358803", e.getLocationY());
		assertEquals("20", e.getScale());
		assertEquals("位置信息", e.getLabel());
		assertEquals(6L, e.getMsgId());
	}

	@Test
	public void linkMessage() throws Exception {
		RLinkEntity e = convert("link", push("link", "Title", "t", "Description", "d", "Url", "http://u", "MsgId", "7"));
		assertEquals("t", e.getTitle());
		assertEquals("d", e.getDescription());
		assertEquals("http://u", e.getUrl());
		assertEquals(7L, e.getMsgId());
	}

	@Test
	public void subscribeWithoutTicketGoesToSubscribe() throws Exception {
		// Three subscribe pushes reach subscribe: one with an empty EventKey, one with an empty
		// EventKey and Ticket, and one with no extra elements. getScan still returns an object
		// each time, with the header time copied in.
		SubscribeEventEntity e = event("subscribe", "subscribe", "EventKey", "");
		assertNull(e.getScan().getTicket());
		e = event("subscribe", "subscribe", "EventKey", "", "Ticket", "");
		assertEquals(1348831860000L, e.getScan().getCreateTime().getTime());
		e = event("subscribe", "subscribe");
		assertNull(e.getScan().getEventKey());
	}

	@Test
	public void subscribeWithTicketGoesToScanAndSubscribe() throws Exception {
		// A non-empty Ticket switches routing to scanAndSubscribe, and the scan part carries the
		// event key, the ticket and the header values.
		SubscribeEventEntity e = event("scanAndSubscribe", "subscribe", "EventKey", "qrscene_123", "Ticket", "TK1");
		assertEquals("TK1", e.getScan().getTicket());
		assertEquals("qrscene_123", e.getScan().getEventKey());
		assertEquals("user1", e.getScan().getFromUserName());
		assertEquals(1348831860000L, e.getScan().getCreateTime().getTime());
	}

	@Test
	public void unsubscribeEvent() throws Exception {
		event("unsubscribe", "unsubscribe");
	}

	@Test
	public void scanEvent() throws Exception {
		// Event values occur in both cases across these tests: SCAN here, subscribe above.
		ScanEventEntity e = event("scan", "SCAN", "EventKey", "123", "Ticket", "TK2");
		assertEquals("123", e.getEventKey());
		assertEquals("TK2", e.getTicket());
	}

	@Test
	public void locationEvent() throws Exception {
		LocationEventEntity e = event("location", "LOCATION", "Latitude", "23.137466", "Longitude", "113.352425",
				"Precision", "119.385040");
		assertEquals("23.137466", e.getLatitude());
		assertEquals("113.352425", e.getLongitude());
		assertEquals("119.385040", e.getPrecision());
	}

	@Test
	public void viewEvent() throws Exception {
		ViewEventEntity e = event("view", "VIEW", "EventKey", "http://menu");
		assertEquals("http://menu", e.getEventKey());
	}

	@Test
	public void clickEvent() throws Exception {
		ClickEventEntity e = event("click", "CLICK", "EventKey", "KEY_1");
		assertEquals("KEY_1", e.getEventKey());
	}

	@Test
	public void templateSendJobFinishEvent() throws Exception {
		// For this event the message id comes from MsgID, not MsgId.
		TemplateSendJobFinish e = event("templateSendJobFinish", "TEMPLATESENDJOBFINISH", "MsgID", "200163836", "Status", "success");
		assertEquals(200163836L, e.getMsgId());
		assertEquals("success", e.getStatus());
	}

	@Test
	public void kfCreateSessionEvent() throws Exception {
		KfCreateSession e = event("kfCreateSession", "kf_create_session", "KfAccount", "test1@test");
		assertEquals("test1@test", e.getKfAccount());
	}

	@Test
	public void kfCloseSessionEvent() throws Exception {
		KfCloseSession e = event("kfCloseSession", "kf_close_session", "KfAccount", "test2@test");
		assertEquals("test2@test", e.getKfAccount());
	}

	@Test
	public void kfSwitchSessionEvent() throws Exception {
		KfSwitchSession e = event("kfSwitchSession", "kf_switch_session", "FromKfAccount", "a@test", "ToKfAccount", "b@test");
		assertEquals("a@test", e.getFromKfAccount());
		assertEquals("b@test", e.getToKfAccount());
	}

	@Test(expected = IllegalArgumentException.class)
	public void unknownEventFails() throws Exception {
		// An Event value with no matching entity makes conversion throw IllegalArgumentException.
		event("none", "no_such_event");
	}

	@Test
	public void doctypeIsRefused() throws Exception {
		// The temp file holds a known marker. The push declares an external entity pointing at the
		// file and uses that entity as Content.
		File secret = File.createTempFile("secret", ".txt");
		secret.deleteOnExit();
		Files.write(secret.toPath(), "TOP-SECRET".getBytes("UTF-8"));
		String xml = "<!DOCTYPE xml [<!ENTITY xxe SYSTEM \"" + secret.toURI() + "\">]>"
				+ push("text", "Content", "&xxe;", "MsgId", "1");
		try {
			convert("text", xml);
			fail("a push with a DOCTYPE was parsed");
		} catch (JDOMException expected) {
			assertTrue(calls.isEmpty());
		}
	}
}
