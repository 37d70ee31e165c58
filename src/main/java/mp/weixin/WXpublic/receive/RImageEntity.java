/*
 * Received image message carrying a picture URL and a media id. MessageConvertTest fills it from
 * PicUrl and MediaId when MsgType is image, and getMsgType always reports IMAGE.
 */
package mp.weixin.WXpublic.receive;

import mp.weixin.WXpublic.BaseReceiveMessage;

/**
 * <p>
 * Description:图片消息
 * </p>
 * 
 *
 */
public class RImageEntity extends BaseReceiveMessage {
	private String picUrl; // 图片链接
	private String mediaId; // 图片消息媒体id

	@Override
	public ReceiveTypeEnum getMsgType() {
		return ReceiveTypeEnum.IMAGE;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public String getMediaId() {
		return mediaId;
	}

	public void setMediaId(String mediaId) {
		this.mediaId = mediaId;
	}
}
