package mp.weixin.WXpublic;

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

/**
 * MessageConvert calls befor after building each entity, then one handler for that message or
 * event type, then after with the handler's result. location is overloaded: RLocationEntity for
 * location messages, LocationEventEntity for location report events. A handler may return null,
 * and after still receives that null. Subscriptions go either to scanAndSubscribe or to subscribe,
 * never to both.
 */
public interface MessageListener {
	/**
	 * 消息转换完成后、处理前执行
	 * @param brm
	 */
	public void befor(BaseReceiveMessage brm);
	/**
	 * 消息处理完成后执行
	 * @param bsm
	 */
	public void after(SendMessageWrap bsm);
	/**
	 * 地理位置
	 * @param entity
	 * @return
	 */
	public SendMessageWrap location(RLocationEntity entity);
	/**
	 * 文本
	 * @param entity
	 * @return
	 */
	public SendMessageWrap text(RTextEntity entity);
	/**
	 * 图片
	 * @param entity
	 * @return
	 */
	public SendMessageWrap image(RImageEntity entity);
	/**
	 * 语音
	 * @param entity
	 * @return
	 */
	public SendMessageWrap voice(RVoiceEntity entity);
	/**
	 * 视频
	 * @param entity
	 * @return
	 */
	public SendMessageWrap video(RVideoEntity entity);
	/**
	 * 小视频
	 * @param entity
	 * @return
	 */
	public SendMessageWrap shortVideo(RShortVideoEntity entity);
	/**
	 * 链接消息
	 * @param entity
	 * @return
	 */
	public SendMessageWrap link(RLinkEntity entity);
	
	
	/**
	 * 用户未关注的二维码扫码后的subscribe事件
	 * @param entity
	 * @return
	 */
	public SendMessageWrap scanAndSubscribe(SubscribeEventEntity entity);
	/**
	 * 用户未关注时进行关注后的事件推送
	 * @param entity
	 * @return
	 */
	public SendMessageWrap subscribe(SubscribeEventEntity entity);
	/**
	 * 取消关注事件
	 * @param entity
	 * @return
	 */
	public SendMessageWrap unsubscribe(UnSubscribeEventEntity entity);
	/**
	 * 扫描带参数二维码事件
	 * @param entity
	 * @return
	 */
	public SendMessageWrap scan(ScanEventEntity entity);
	/**
	 * 上报地理位置事件
	 * @param entity
	 * @return
	 */
	public SendMessageWrap location(LocationEventEntity entity);
	/**
	 * 自定义菜单(点击菜单跳转链接时事件)
	 * @param entity
	 * @return
	 */
	public SendMessageWrap view(ViewEventEntity entity);
	/**
	 * 自定义菜单(点击菜单拉取消息时事件)
	 * @param entity
	 * @return
	 */
	public SendMessageWrap click(ClickEventEntity entity);
	/**
	 * 模板消息送达事件
	 * @param entity
	 * @return
	 */
	public SendMessageWrap templateSendJobFinish(TemplateSendJobFinish entity);
	/**
	 * 多客服功能-创建会话
	 * @param entity
	 * @return
	 */
	public SendMessageWrap kfCreateSession(KfCreateSession entity);
	/**
	 * 多客服功能-转接会话
	 * @param entity
	 * @return
	 */
	public SendMessageWrap kfSwitchSession(KfSwitchSession entity);
	/**
	 * 多客服功能-关闭会话
	 * @param entity
	 * @return
	 */
	public SendMessageWrap kfCloseSession(KfCloseSession entity);
}
