/*
 * Received link message with a title, description and URL, filled from the Title, Description and
 * Url elements when MsgType is link. ReplyExample echoes only the title back as text.
 */
package mp.weixin.WXpublic.receive;

import mp.weixin.WXpublic.BaseReceiveMessage;

/**
 * <p>
 * Description:链接消息
 * </p>
 * 
 *
 */
public class RLinkEntity extends BaseReceiveMessage {
	private String title; // 消息标题
	private String description; // 消息描述
	private String url; // 消息链接

	@Override
	public ReceiveTypeEnum getMsgType() {
		return ReceiveTypeEnum.LINK;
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

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
