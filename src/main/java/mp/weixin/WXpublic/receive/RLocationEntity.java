/*
 * Received location message. Every value, including the coordinates and the scale, is kept as the
 * string from the push, so 23.134521 stays text and no number parsing can fail here.
 * MessageConvertTest fills locationX from Location_X and locationY from Location_Y.
 */
package mp.weixin.WXpublic.receive;

import mp.weixin.WXpublic.BaseReceiveMessage;

/**
 * <p>
 * Description:地理位置消息
 * </p>
 * 
 *
 */
public class RLocationEntity extends BaseReceiveMessage {
	private String locationX; // 地理位置纬度
	private String locationY; // 地理位置经度
	private String scale; // 地图缩放大小
	private String label; // 地理位置信息

	@Override
	public ReceiveTypeEnum getMsgType() {
		return ReceiveTypeEnum.LOCATION;
	}

	public String getLocationX() {
		return locationX;
	}

	public void setLocationX(String locationX) {
		this.locationX = locationX;
	}

	public String getLocationY() {
		return locationY;
	}

	public void setLocationY(String locationY) {
		this.locationY = locationY;
	}

	public String getScale() {
		return scale;
	}

	public void setScale(String scale) {
		this.scale = scale;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}
}
