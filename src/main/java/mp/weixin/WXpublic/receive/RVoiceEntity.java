/*
 * Received voice message with a format and a media id, filled from Format and MediaId when MsgType
 * is voice. The format is kept as sent, for example amr.
 */
package mp.weixin.WXpublic.receive;

import mp.weixin.WXpublic.BaseReceiveMessage;

/**
 * <p>
 * Description:语音消息
 * </p>
 * 
 *
 */
public class RVoiceEntity extends BaseReceiveMessage {
	private String format; // 语音格式，如amr，speex等
	private String mediaId; // 语音消息媒体id

	@Override
	public ReceiveTypeEnum getMsgType() {
		return ReceiveTypeEnum.VOICE;
	}

	public String getFormat() {
		return format;
	}

	public void setFormat(String format) {
		this.format = format;
	}

	public String getMediaId() {
		return mediaId;
	}

	public void setMediaId(String mediaId) {
		this.mediaId = mediaId;
	}
}
