/*
 * Reads one pushed XML message from standard input, hands it to MessageConvert with this class
 * bound as the listener, and prints the reply XML to standard output. MessageConvert calls befor,
 * then the handler for the message or event type, then after, as MessageConvertTest checks. Each
 * handler either builds a reply through reply() or returns null for no reply. Logging goes to
 * standard error, so standard output carries only the reply or the words no reply.
 */
import java.nio.charset.StandardCharsets;

import mp.weixin.WXpublic.BaseReceiveMessage;
import mp.weixin.WXpublic.BaseSendMessage;
import mp.weixin.WXpublic.MessageConvert;
import mp.weixin.WXpublic.MessageListener;
import mp.weixin.WXpublic.SendMessageWrap;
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
import mp.weixin.WXpublic.receive.event.UnSubscribeEventEntity;
import mp.weixin.WXpublic.receive.event.ViewEventEntity;
import mp.weixin.WXpublic.send.SCustomerService;
import mp.weixin.WXpublic.send.SImageEntity;
import mp.weixin.WXpublic.send.STextEntity;
import mp.weixin.WXpublic.send.SVideoEntity;
import mp.weixin.WXpublic.send.SVoiceEntity;

/**
 * <p>
 * Description:示例：从标准输入读入一条微信推送的xml，打印被动回复的xml
 * </p>
 * 
 *
 */
public class ReplyExample implements MessageListener {

	/**
	 * The whole of standard input is decoded as UTF-8 before parsing, so Chinese text in a push
	 * reaches the handlers intact.
	 */
	public static void main(String[] args) throws Exception {
		String push = new String(System.in.readAllBytes(), StandardCharsets.UTF_8);
		MessageConvert mc = new MessageConvert();
		mc.bindingListener(new ReplyExample());
		// MessageConvertTest shows preConvert returning the handler's own wrap, so a handler
		// returning null ends in the no reply branch.
		SendMessageWrap wrap = mc.preConvert(push, null);
		if (wrap == null || wrap.getBsm() == null) {
			System.out.println("no reply");
		} else {
			System.out.println(wrap.getBsm().toWeiXinMessageXMLString());
		}
		// The callback runs only after the reply is printed. In this class only subscribe sets
		// one; wraps built by reply() leave it unset, so they skip this step.
		if (wrap != null && wrap.getMsc() != null) {
			wrap.getMsc().messageSent();
		}
	}

	private static SendMessageWrap reply(BaseSendMessage bsm) {
		SendMessageWrap wrap = new SendMessageWrap();
		wrap.setBsm(bsm);
		return wrap;
	}

	public void befor(BaseReceiveMessage brm) {
		System.err.println("received " + brm.getMsgType() + " from " + brm.getFromUserName());
	}

	/**
	 * Receives the handler's result, which is null for the handlers below that return null, hence
	 * the two log texts.
	 */
	public void after(SendMessageWrap bsm) {
		System.err.println(bsm == null ? "handled, no reply" : "handled, replying");
	}

	public SendMessageWrap location(RLocationEntity entity) {
		return reply(new STextEntity(entity, entity.getLabel()));
	}

	public SendMessageWrap text(RTextEntity entity) {
		// Only an exact match on kf gives a transfer_customer_service reply, whose body is empty
		// per SendMessageTest. The literal comes first, so null content does not throw and is
		// echoed like any other text.
		if ("kf".equals(entity.getContent())) {
			return reply(new SCustomerService(entity));
		}
		return reply(new STextEntity(entity, entity.getContent()));
	}

	public SendMessageWrap image(RImageEntity entity) {
		return reply(new SImageEntity(entity, entity.getMediaId()));
	}

	public SendMessageWrap voice(RVoiceEntity entity) {
		return reply(new SVoiceEntity(entity, entity.getMediaId()));
	}

	public SendMessageWrap video(RVideoEntity entity) {
		// Title and description are passed as empty strings because the received video carries
		// neither; shortVideo does the same.
		return reply(new SVideoEntity(entity, entity.getMediaId(), "", ""));
	}

	public SendMessageWrap shortVideo(RShortVideoEntity entity) {
		return reply(new SVideoEntity(entity, entity.getMediaId(), "", ""));
	}

	public SendMessageWrap link(RLinkEntity entity) {
		return reply(new STextEntity(entity, entity.getTitle()));
	}

	public SendMessageWrap scanAndSubscribe(SubscribeEventEntity entity) {
		return reply(new STextEntity(entity, entity.getScan().getEventKey()));
	}

	public SendMessageWrap subscribe(SubscribeEventEntity entity) {
		// Sends a fixed greeting, with a callback that logs the recipient once main has printed
		// the reply.
		SendMessageWrap wrap = reply(new STextEntity(entity, "欢迎关注"));
		wrap.setMsc(() -> System.err.println("welcome sent to " + entity.getFromUserName()));
		return wrap;
	}

	public SendMessageWrap unsubscribe(UnSubscribeEventEntity entity) {
		return null;
	}

	public SendMessageWrap scan(ScanEventEntity entity) {
		return reply(new STextEntity(entity, entity.getEventKey()));
	}

	public SendMessageWrap location(LocationEventEntity entity) {
		return null;
	}

	public SendMessageWrap view(ViewEventEntity entity) {
		return null;
	}

	public SendMessageWrap click(ClickEventEntity entity) {
		return reply(new STextEntity(entity, entity.getEventKey()));
	}

	public SendMessageWrap templateSendJobFinish(TemplateSendJobFinish entity) {
		return null;
	}

	public SendMessageWrap kfCreateSession(KfCreateSession entity) {
		return null;
	}

	public SendMessageWrap kfSwitchSession(KfSwitchSession entity) {
		return null;
	}

	public SendMessageWrap kfCloseSession(KfCloseSession entity) {
		return null;
	}
}
