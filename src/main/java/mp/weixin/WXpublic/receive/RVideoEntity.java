/*
 * Received video message with media and thumbnail ids, filled from MediaId and ThumbMediaId when
 * MsgType is video. It has the same fields as the short video entity but reports a different type
 * constant.
 */
package mp.weixin.WXpublic.receive;

import mp.weixin.WXpublic.BaseReceiveMessage;

/**
 * <p>
 * Description:视频消息
 * </p>
 * 
 *
 */
public class RVideoEntity extends BaseReceiveMessage {
	private String thumbMediaId; // 视频消息缩略图的媒体id
	private String mediaId; // 视频消息媒体id

	@Override
	public ReceiveTypeEnum getMsgType() {
		return ReceiveTypeEnum.VIDEO;
	}

	public String getThumbMediaId() {
		return thumbMediaId;
	}

	public void setThumbMediaId(String thumbMediaId) {
		this.thumbMediaId = thumbMediaId;
	}

	public String getMediaId() {
		return mediaId;
	}

	public void setMediaId(String mediaId) {
		this.mediaId = mediaId;
	}
}
