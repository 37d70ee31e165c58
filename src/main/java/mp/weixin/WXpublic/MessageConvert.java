/*
 * Turns a WeChat push XML string into a typed received-message entity, hands it to the bound
 * MessageListener and returns the listener's reply wrapper. preConvert parses the XML with DOCTYPE
 * declarations refused, reads the four common header fields and branches on MsgType. Event pushes
 * go to eventEntityConvert, which branches again on the Event element. Each branch fills its
 * entity, calls befor and then the matching handler, and preConvert finally calls after with
 * whatever wrapper it holds. The listener lives in one field set by bindingListener, so that call
 * must come before preConvert.
 */
package mp.weixin.WXpublic;

import java.io.IOException;
import java.io.StringReader;
import java.util.Date;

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

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.xml.sax.InputSource;

/**
 * 
 * 将微信发过来的xml消息转换为javabean
 *
 */
public class MessageConvert {
	/**
	 * Set only by bindingListener and shared by every preConvert call on this instance; while it
	 * is null, the first befor or after call throws NullPointerException.
	 */
	private MessageListener ml;
	/**
	 * 将xml格式的String转化为Javabean
	 * 触发消息侦听
	 * @param message
	 * @param echostr
	 * @return	处理消息的返回内容
	 * @throws JDOMException 
	 * @throws IOException 
	 */
	public SendMessageWrap preConvert(String message,String echostr)throws JDOMException, IOException{
		// The whole message string is read in memory through an InputSource; a null message throws
		// NullPointerException from the StringReader constructor.
		StringReader xmlReader=new StringReader(message);
		InputSource xmlSource=new InputSource(xmlReader);
		// These features must be set before build() is called, because they only affect parsing
		// that has not started yet. SAXBuilder sets external-general-entities again from its own
		// entity expansion when it configures the parser, so that is switched off too. WeChat's
		// pushes carry no DOCTYPE, so a push that declares one is refused before any DTD is read.
		SAXBuilder builder=new SAXBuilder(); 
		// 禁止DOCTYPE声明和外部实体，防止XXE
		builder.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		builder.setExpandEntities(false);
		// Malformed XML, or a document that declares a DOCTYPE, makes build throw JDOMException,
		// which reaches the caller before any listener method runs.
		Document doc = builder.build(xmlSource); 
		// getChild matches the exact, case-sensitive element name among the root's direct children
		// and returns null when it is absent.
		Element elt = doc.getRootElement(); 
		Element msgType=elt.getChild("MsgType");				//请求消息类型
		Element toUserName=elt.getChild("ToUserName");			//开发者微信号
		Element createTime=elt.getChild("CreateTime");			//消息创建时间（1348831860）
		Element fromUserName=elt.getChild("FromUserName");		//发送方帐号（一个OpenID）
		
		// All four header elements must be present, because a null Element here throws
		// NullPointerException before any listener runs.
		String msgTypeStr=msgType.getText();
		String toUserNameStr=toUserName.getText();
		String createTimeStr=createTime.getText();
		String fromUserNameStr=fromUserName.getText();
		// The MsgType text picks the branch; for event pushes the header strings read above are
		// not used, because eventEntityConvert reads them again from the root.
		BaseReceiveMessage.ReceiveTypeEnum messageType=BaseReceiveMessage.ReceiveTypeEnum.getEnumByType(msgTypeStr);
		// Stays null on the default branch, so after then receives null and preConvert returns
		// null.
		SendMessageWrap bsm=null;
		switch (messageType) {
			case LOCATION://地理位置
				RLocationEntity le=new RLocationEntity();
					
					le.setFromUserName(fromUserNameStr);
					le.setToUserName(toUserNameStr);
					// CreateTime is in seconds, so it is scaled to milliseconds for Date(long);
					// non-numeric text throws NumberFormatException.
					le.setCreateTime(new Date(Long.parseLong(createTimeStr)*1000));
					
					// Coordinates, scale and label are stored as raw text without parsing, so
					// their format is never checked here.
					Element locationX=elt.getChild("Location_X");		//地理位置纬度（31.230036）
					Element locationY=elt.getChild("Location_Y");		//地理位置经度（121.474214）
					Element scale=elt.getChild("Scale");				//地图缩放大小（15）
					Element label=elt.getChild("Label");				//地理位置信息
					Element msgId=elt.getChild("MsgId");
					
					le.setLabel(label.getText());
					le.setLocationX(locationX.getText());
					le.setLocationY(locationY.getText());
					le.setScale(scale.getText());
					// MsgId must be numeric text, e.g. "1234567890123456" parses to that long;
					// empty or non-numeric text throws NumberFormatException.
					le.setMsgId(Long.parseLong(msgId.getText()));

					// In both switches, every branch that builds an entity passes it to befor
					// before its type-specific handler, so befor always sees a fully filled
					// entity.
					ml.befor(le);
					
					// The static type RLocationEntity selects the message overload of location;
					// the LOCATION event branch in eventEntityConvert reaches
					// location(LocationEventEntity) instead.
					bsm=ml.location(le);
					break;
			case TEXT:	//文本
					RTextEntity te=new RTextEntity();
					
					te.setFromUserName(fromUserNameStr);
					te.setToUserName(toUserNameStr);
					// The seconds-to-milliseconds scaling turns "1348831860" into 1348831860000
					// before the Date is built.
					te.setCreateTime(new Date(Long.parseLong(createTimeStr)*1000));
					
					Element content=elt.getChild("Content");
					Element msgId1=elt.getChild("MsgId");
					
					te.setContent(content.getText());
					te.setMsgId(Long.parseLong(msgId1.getText()));
					
					ml.befor(te);
					
					bsm=ml.text(te);
					break;
			case IMAGE:	//图片
					RImageEntity ie=new RImageEntity();
					
					ie.setFromUserName(fromUserNameStr);
					ie.setToUserName(toUserNameStr);
					ie.setCreateTime(new Date(Long.parseLong(createTimeStr)*1000));
					
					Element picUrl=elt.getChild("PicUrl");
					Element mediaId=elt.getChild("MediaId");
					Element msgId3=elt.getChild("MsgId");					
					
					ie.setPicUrl(picUrl.getText());
					ie.setMediaId(mediaId.getText());
					ie.setMsgId(Long.parseLong(msgId3.getText()));
					
					ml.befor(ie);
					bsm=ml.image(ie);
					break;
			case VOICE:		//语音
					RVoiceEntity ve=new RVoiceEntity();
					
					ve.setFromUserName(fromUserNameStr);
					ve.setToUserName(toUserNameStr);
					ve.setCreateTime(new Date(Long.parseLong(createTimeStr)*1000));
					
					Element format=elt.getChild("Format");
					Element mediaId1=elt.getChild("MediaId");
					Element msgId4=elt.getChild("MsgId");
					
					ve.setFormat(format.getText());
					ve.setMediaId(mediaId1.getText());
					ve.setMsgId(Long.parseLong(msgId4.getText()));
					
					ml.befor(ve);
					bsm=ml.voice(ve);
					break;
			case VIDEO:		//视频
					RVideoEntity ve1=new RVideoEntity();
					
					ve1.setFromUserName(fromUserNameStr);
					ve1.setToUserName(toUserNameStr);
					ve1.setCreateTime(new Date(Long.parseLong(createTimeStr)*1000));
					
					Element thumbMediaId=elt.getChild("ThumbMediaId");
					Element mediaId2=elt.getChild("MediaId");
					Element msgId5=elt.getChild("MsgId");
					
					ve1.setThumbMediaId(thumbMediaId.getText());
					ve1.setMediaId(mediaId2.getText());
					ve1.setMsgId(Long.parseLong(msgId5.getText()));
					
					ml.befor(ve1);
					bsm=ml.video(ve1);
					break;
			case SHORTVIDEO://小视频
					RShortVideoEntity rsve=new RShortVideoEntity();
					
					rsve.setFromUserName(fromUserNameStr);
					rsve.setToUserName(toUserNameStr);
					rsve.setCreateTime(new Date(Long.parseLong(createTimeStr)*1000));
					
					Element thumbMediaId1=elt.getChild("ThumbMediaId");
					Element mediaId3=elt.getChild("MediaId");
					Element msgId6=elt.getChild("MsgId");
					
					rsve.setThumbMediaId(thumbMediaId1.getText());
					rsve.setMediaId(mediaId3.getText());
					rsve.setMsgId(Long.parseLong(msgId6.getText()));
					
					ml.befor(rsve);
					bsm=ml.shortVideo(rsve);
					break;
			case LINK://链接消息
					RLinkEntity rle=new RLinkEntity();
					
					rle.setFromUserName(fromUserNameStr);
					rle.setToUserName(toUserNameStr);
					rle.setCreateTime(new Date(Long.parseLong(createTimeStr)*1000));
					
					Element title=elt.getChild("Title");
					Element description=elt.getChild("Description");
					Element url=elt.getChild("Url");
					Element msgId7=elt.getChild("MsgId");
					
					rle.setTitle(title.getText());
					rle.setDescription(description.getText());
					rle.setUrl(url.getText());
					rle.setMsgId(Long.parseLong(msgId7.getText()));
					
					ml.befor(rle);
					bsm=ml.link(rle);
					break;
			case EVENT://事件
					// Event branches fill their own entity and call befor inside
					// eventEntityConvert; only the handler's wrapper comes back here.
					bsm=eventEntityConvert(elt);
					break;
			default:
					break;
		}
		// Runs after every branch, including default, with the handler's wrapper or null; it is
		// skipped if parsing or a handler throws.
		ml.after(bsm);
		return bsm;
	}
	/**
	 * 
	 * 根据事件类型转为相应的对象
	 * @param elt
	 */
	private SendMessageWrap eventEntityConvert(Element elt){
		// Only the parsed root is passed in, so the header fields are reread here rather than
		// taken from preConvert.
		SendMessageWrap bsm=null;
		Element toUserName=elt.getChild("ToUserName");
		Element createTime=elt.getChild("CreateTime");
		Element fromUserName=elt.getChild("FromUserName");
		
		String toUserNameStr=toUserName.getText();
		String createTimeStr=createTime.getText();
		String fromUserNameStr=fromUserName.getText();
		
		Element event=elt.getChild("Event");//事件类型
		// A missing Event element throws NullPointerException here; text matching no EventEnum
		// type or constant name throws IllegalArgumentException from getEventByType.
		String eventStr=event.getText();
		BaseEvent.EventEnum ee=BaseEvent.EventEnum.getEventByType(eventStr);
		switch (ee) {
			case KF_SWITCH_SESSION://客服会话转接
				KfSwitchSession switchSession=new KfSwitchSession();
				// Both account elements are read without null checks, so a switch push must carry
				// FromKfAccount and ToKfAccount.
				Element fromKfAccount=elt.getChild("FromKfAccount");
				Element toKfAccount=elt.getChild("ToKfAccount");
				switchSession.setFromKfAccount(fromKfAccount.getText());//转接前的客户账号
				switchSession.setToKfAccount(toKfAccount.getText());	//转接后的客户账号

				switchSession.setCreateTime(new Date(Long.parseLong(createTimeStr)*1000));
				switchSession.setFromUserName(fromUserNameStr);
				switchSession.setToUserName(toUserNameStr);
				ml.befor(switchSession);
				bsm=ml.kfSwitchSession(switchSession);
				break;
			case KF_CLOSE_SESSION://关闭客服会话
				KfCloseSession closeSession=new KfCloseSession();
				Element kfElement=elt.getChild("KfAccount");
				closeSession.setKfAccount(kfElement.getText());
				closeSession.setCreateTime(new Date(Long.parseLong(createTimeStr)*1000));
				closeSession.setFromUserName(fromUserNameStr);
				closeSession.setToUserName(toUserNameStr);
				
				ml.befor(closeSession);
				bsm=ml.kfCloseSession(closeSession);
				break;
			case FK_CREATE_SESSION://创建客服会话
				// "kf_create_session" in the Event element resolves to this FK_CREATE_SESSION
				// constant through getEventByType.
				KfCreateSession createSession=new KfCreateSession();
				Element kfElement1=elt.getChild("KfAccount");
				createSession.setKfAccount(kfElement1.getText());
				createSession.setCreateTime(new Date(Long.parseLong(createTimeStr)*1000));
				createSession.setFromUserName(fromUserNameStr);
				createSession.setToUserName(toUserNameStr);
				
				ml.befor(createSession);
				bsm=ml.kfCreateSession(createSession);
				break;
			case SUBSCRIBE://订阅
				SubscribeEventEntity sub=new SubscribeEventEntity();
				Element ticket=elt.getChild("Ticket");
				Element eventKey=elt.getChild("EventKey");
				sub.setCreateTime(new Date(Long.parseLong(createTimeStr)*1000));
				sub.setFromUserName(fromUserNameStr);
				sub.setToUserName(toUserNameStr);
				// A non-empty Ticket selects scanAndSubscribe; a missing or empty Ticket selects
				// plain subscribe. Both branches attach a ScanEventEntity; a plain follow may carry
				// no EventKey, and its event key is then null.
				if(ticket!=null&&!ticket.getText().equals("")){
					//带参数二维码没有订阅过，用户通过扫描关注
					ScanEventEntity see=new ScanEventEntity();
					see.setCreateTime(new Date(Long.parseLong(createTimeStr)*1000));
					see.setFromUserName(fromUserNameStr);
					see.setToUserName(toUserNameStr);
					see.setTicket(ticket.getText());
					// In this branch EventKey is read without a null check, so it must be present
					// alongside the Ticket.
					see.setEventKey(eventKey.getText());
					sub.setScan(see);
					
					//扫描加订阅
					ml.befor(sub);
					// The break inside each if/else arm ends the SUBSCRIBE case, so control never
					// falls through into UNSUBSCRIBE.
					bsm=ml.scanAndSubscribe(sub);
					break;
				}else{
					//普通订阅
					ScanEventEntity see=new ScanEventEntity();
					see.setCreateTime(new Date(Long.parseLong(createTimeStr)*1000));
					see.setFromUserName(fromUserNameStr);
					see.setToUserName(toUserNameStr);
					//无参数二维码
					see.setEventKey(eventKey!=null?eventKey.getText():null);
					sub.setScan(see);
					
					ml.befor(sub);
					bsm=ml.subscribe(sub);
					break;
				}
			case UNSUBSCRIBE://取消订阅
				UnSubscribeEventEntity unSub=new UnSubscribeEventEntity();
				unSub.setCreateTime(new Date(Long.parseLong(createTimeStr)*1000));
				unSub.setFromUserName(fromUserNameStr);
				unSub.setToUserName(toUserNameStr);
				
				ml.befor(unSub);
				bsm=ml.unsubscribe(unSub);
				break;
			case SCAN:
				ScanEventEntity scan=new ScanEventEntity();
				Element eventKey1=elt.getChild("EventKey");//事件key值，创建二维码时的二维码scene_id
				Element ticket1=elt.getChild("Ticket");//二维码的ticket，可用来换取二维码图片
				
				// A plain scan push must carry both EventKey and Ticket; if either is missing, a
				// NullPointerException is thrown before befor runs.
				scan.setEventKey(eventKey1.getText());
				scan.setTicket(ticket1.getText());
				scan.setCreateTime(new Date(Long.parseLong(createTimeStr)*1000));
				scan.setFromUserName(fromUserNameStr);
				scan.setToUserName(toUserNameStr);
				
				ml.befor(scan);
				bsm=ml.scan(scan);
				break;
			case LOCATION:
				LocationEventEntity location=new LocationEventEntity();
				Element latitude=elt.getChild("Latitude");//地理位置纬度
				Element longitude=elt.getChild("Longitude");//地理位置经度
				Element precision=elt.getChild("Precision");//地理位置精度
				location.setCreateTime(new Date(Long.parseLong(createTimeStr)*1000));
				location.setFromUserName(fromUserNameStr);
				location.setToUserName(toUserNameStr);
				location.setLatitude(latitude.getText());
				location.setLongitude(longitude.getText());
				location.setPrecision(precision.getText());

				ml.befor(location);
				// The static type LocationEventEntity selects the event overload of location,
				// which is distinct from the LOCATION message branch in preConvert.
				bsm=ml.location(location);
				break;
			case VIEW:
				ViewEventEntity vee=new ViewEventEntity();
				Element eventKey3=elt.getChild("EventKey");
				vee.setCreateTime(new Date(Long.parseLong(createTimeStr)*1000));
				vee.setFromUserName(fromUserNameStr);
				vee.setToUserName(toUserNameStr);
				vee.setEventKey(eventKey3.getText());

				ml.befor(vee);
				bsm=ml.view(vee);
				break;
			case CLICK:
				ClickEventEntity cee=new ClickEventEntity();
				Element eventKey4=elt.getChild("EventKey");//与自定义菜单接口中KEY值对应
				cee.setCreateTime(new Date(Long.parseLong(createTimeStr)*1000));
				cee.setFromUserName(fromUserNameStr);
				cee.setToUserName(toUserNameStr);
				cee.setEventKey(eventKey4.getText());

				ml.befor(cee);
				bsm=ml.click(cee);
				break;
			case TEMPLATESENDJOBFINISH:
				TemplateSendJobFinish tsjf=new TemplateSendJobFinish();
				// Because getChild is case-sensitive, this looks up MsgID with a capital D, unlike
				// the MsgId read for ordinary messages.
				Element msgId=elt.getChild("MsgID");
				Element status=elt.getChild("Status");
				tsjf.setCreateTime(new Date(Long.parseLong(createTimeStr)*1000));
				tsjf.setFromUserName(fromUserNameStr);
				tsjf.setToUserName(toUserNameStr);
				tsjf.setMsgId(Long.parseLong(msgId.getText()));
				// Status is copied as raw text without checking its value.
				tsjf.setStatus(status.getText());
				ml.befor(tsjf);
				bsm=ml.templateSendJobFinish(tsjf);
				break;
			default:
				break;
		}
		
		// The handler's wrapper, possibly null, goes back to preConvert, which passes it to after.
		return bsm;
	}
	
	/**
	 * Replaces any earlier listener for all later preConvert calls on this instance.
	 */
	public void bindingListener(MessageListener ml){
		this.ml=ml;
	}
}
