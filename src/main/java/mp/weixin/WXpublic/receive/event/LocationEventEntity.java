/*
 * Reported location event whose latitude, longitude and precision stay strings as pushed, for
 * example 119.385040. MessageConvertTest expects it for Event LOCATION and the location handler,
 * the same handler name used for a location message.
 */
package mp.weixin.WXpublic.receive.event;

import mp.weixin.WXpublic.BaseEvent;

/**
 * <p>
 * Description:上报地理位置事件
 * </p>
 * 
 *
 */
public class LocationEventEntity extends BaseEvent {
	private String latitude; // 地理位置纬度
	private String longitude; // 地理位置经度
	private String precision; // 地理位置精度

	@Override
	public EventEnum getEvent() {
		return EventEnum.LOCATION;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getPrecision() {
		return precision;
	}

	public void setPrecision(String precision) {
		this.precision = precision;
	}
}
