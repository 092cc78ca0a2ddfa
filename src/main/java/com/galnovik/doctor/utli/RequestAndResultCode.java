/*
 * Collects integer codes passed between screens as public static constants, grouped under the
 * Chinese section comments, with values written in decimal or hex.
 */
package com.galnovik.doctor.utli;

public class RequestAndResultCode {

	/**短视频录制*/
	public static final int CAPTURE_VIDEO_ACTIVITY_REQUEST_CODE = 1001;
	/**二维码扫描*/
	/**请求*/
	public static final int TO_SCAN_REQUEST_CODE = 17;
	/**结果*/
	public static final int SCAN_RESULT_CODE = 49;

	/**自己相机拍摄*/
	public static final int REQUEST_CODE_FOR_PERSON_PHOTO = 0x3E8;
	/**
	 * In decimal, 0x3E8 above is 1000 and this value is 2004.
	 */
	public static final int REQUEST_CODE_PERSONAL_IMG = 0x7D4;
	/**从相册获取图片*/
	public static final int REQUEST_CODE_IMAGE = 0x80;
	/**从相册获取图片*/
	public static final int REQUEST_CODE_IMAGE_ADDNOTE = 0x80;


	/**从相册获取图片,就诊记录*/
	public static final int REQUEST_CODE_RECORD_IMG = 0x81;


	/**===============================付款方式========================================*/
	public static final int PAY_RESULT_CODE = 1111;
	public static final int PAY_ID_RESULT_CODE = 1112;


	/**
	 * These hex values read in decimal as 2112 (0x840), 2002 (0x7d2), 2003 (0x7d3) and 2001
	 * (0x7d1).
	 */
	public static final int USER_NAME_RETURNED = 0x840;
	public static final int REQUEST_CODE_WORK= 0x7d2;
	public static final int REQUEST_CODE_DOCTOR = 0x7d3;
	public static final int REQUEST_CODE_CARD = 0x7d1;


	public static final int REQUEST_CODE_NAME = 0x840;
	public static final int REQUEST_CODE_SEX = 0x83f;
	public static final int REQUEST_CODE_DISEASE_TYPE = 0x7d5;
	public static final int REQUEST_CODE_HOSPITAL = 0x7d4;
	public static final int REQUEST_CODE_DEPARTMENT = 0xc28;
	public static final int REQUEST_CODE_HOSPITALAC = 0xc29;
	/**
	 * 0x13F8 is 5112 in decimal, the largest code here, so every code in this class fits in 16
	 * bits.
	 */
	public static final int REQUEST_CODE_MONEY= 0x13F8;
	public static final int REQUEST_CODE_OCCUPATION = 0xc2a;
	public static final int REQUEST_CODE_MONEY_TYPE = 0xc2b;

	public static final int REQUEST_CODE_MONEY_AC_TYPE = 0xc2c;


}
