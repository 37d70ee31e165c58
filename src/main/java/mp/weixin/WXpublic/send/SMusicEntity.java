/*
 * Music reply holding a title, a description, two music URLs, two media ids and a message id, all
 * passed to the constructor and changeable through setters. Serialization writes the common
 * header, then a Music element with Title, Description, MusicUrl, HQMusicUrl and ThumbMediaId
 * children in that order.
 */
package mp.weixin.WXpublic.send;

import mp.weixin.WXpublic.BaseReceiveMessage;
import mp.weixin.WXpublic.BaseSendMessage;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * <p>
 * Description:音乐发送
 * </p>
 * 
 * 
 */
public class SMusicEntity extends BaseSendMessage {
	private String title;
	private String description;
	private String musicURL;
	private String hQMusicUrl;
	private String mediaId;
	private String thumbMediaId;

	private long msgId;

	/**
	 * Each argument is stored as given in declaration order, and the received message goes to the
	 * base constructor.
	 */
	public SMusicEntity(BaseReceiveMessage brm, String title, String description, String musicURL, String hQMusicUrl,
			String mediaId, String thumbMediaId, long msgId) {
		super(brm);
		this.title = title;
		this.description = description;
		this.musicURL = musicURL;
		this.hQMusicUrl = hQMusicUrl;
		this.mediaId = mediaId;
		this.thumbMediaId = thumbMediaId;
		this.msgId = msgId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getMusicURL() {
		return musicURL;
	}

	public void setMusicURL(String musicURL) {
		this.musicURL = musicURL;
	}

	/**
	 * Because the accessor capitalizes the field's leading h, bean-style introspection sees this
	 * property as HQMusicUrl.
	 */
	public String getHQMusicUrl() {
		return hQMusicUrl;
	}

	public void setHQMusicUrl(String hQMusicUrl) {
		this.hQMusicUrl = hQMusicUrl;
	}

	public long getMsgId() {
		return msgId;
	}

	public void setMsgId(long msgId) {
		this.msgId = msgId;
	}

	@Override
	public SendTypeEnum getMsgType() {
		return SendTypeEnum.MUSIC;
	}

	public String getMediaId() {
		return mediaId;
	}

	public void setMediaId(String mediaId) {
		this.mediaId = mediaId;
	}

	public String getThumbMediaId() {
		return thumbMediaId;
	}

	public void setThumbMediaId(String thumbMediaId) {
		this.thumbMediaId = thumbMediaId;
	}

	@Override
	public String toWeiXinMessageXMLString() {
		String returnStr = "";

		Document doc = DocumentHelper.createDocument();
		Element rootXML = doc.addElement("xml");

		rootXML.addElement("ToUserName").setText(getToUserName());
		rootXML.addElement("FromUserName").setText(getFromUserName());
		// CreateTime is the creation time's getTime() value, turned into text by string
		// concatenation.
		rootXML.addElement("CreateTime").setText(getCreateTime().getTime() + "");
		rootXML.addElement("MsgType").setText(getMsgType().getType());

		// The children below are added unconditionally, in this fixed order, whatever their values
		// are.
		Element el = rootXML.addElement("Music");
		el.addElement("Title").setText(getTitle());
		el.addElement("Description").setText(getDescription());
		el.addElement("MusicUrl").setText(getMusicURL());
		el.addElement("HQMusicUrl").setText(getHQMusicUrl());
		el.addElement("ThumbMediaId").setText(getThumbMediaId());

		// Serializing the root element rather than the document yields the xml element without a
		// leading XML declaration.
		returnStr = rootXML.asXML();
		return returnStr;
	}

}
