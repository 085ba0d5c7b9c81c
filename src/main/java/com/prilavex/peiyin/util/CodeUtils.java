/*
 * Builds a QR code bitmap for a string with an icon drawn over its centre. The icon is scaled to
 * 80 by 80 pixels, and the text is encoded as UTF-8 into a 200dp square matrix. Each output pixel
 * then comes from the icon inside the central box, or is set to black or white from the code
 * matrix.
 */
package com.prilavex.peiyin.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.fz.lib.utils.FZUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

public class CodeUtils {
	public static Bitmap createQrCode(Context ctx, String url, Bitmap icon)
			throws WriterException {
		Matrix m = new Matrix();
		// The scale factors map any icon size onto 80 by 80 pixels, e.g. a 160-pixel-wide icon
		// gets sx 0.5; the box in the loop below depends on this size.
		float sx = (float) 80 / icon.getWidth();
		float sy = (float) 80 / icon.getHeight();
		m.setScale(sx, sy);// 设置缩放比例
		icon = Bitmap.createBitmap(icon, 0, 0, icon.getWidth(),
				icon.getHeight(), m, false);// 建立一个缩放后的图标位图
		// 生成二维矩阵
		MultiFormatWriter writer = new MultiFormatWriter();
		Hashtable<EncodeHintType, Object> hst = new Hashtable<EncodeHintType, Object>();
		hst.put(EncodeHintType.CHARACTER_SET, "UTF-8");// 内容所使用字符集编码
		// 设置容错率
		hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
		BitMatrix bm = writer.encode(url, BarcodeFormat.QR_CODE, FZUtils.dip2px(ctx, 200),
				FZUtils.dip2px(ctx, 200), hst);
		// 开始利用二维码数据创建Bitmap图片，分别设为黑（0xFF000000）白（0xFFFFFFFF）两色，中间80x80区域绘制图标
		int w = bm.getWidth();
		int h = bm.getHeight();
		int scaleWidth = w / 2;
		int scaleHeight = h / 2;
		int[] pixels = new int[w * h];
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				// The strict bounds make a 79-pixel box: with w 600 the centre is 300, x runs 261
				// to 339, and icon columns 1 to 79 are read.
				if (x > scaleWidth - 40
						&& x < scaleWidth + 40
						&& y > scaleHeight - 40
						&& y < scaleHeight + 40) {
					pixels[y * w + x] = icon.getPixel(x - scaleWidth
							+ 40, y - scaleHeight
							+ 40);
				} else {
					if (bm.get(x, y)) {
						pixels[y * w + x] = 0xFF000000;
					} else {
						pixels[y * w + x] = 0xFFFFFFFF;
					}
				}

			}
		}

		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		// 设置好二维码数据
		bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
		return bitmap;
	}
}
