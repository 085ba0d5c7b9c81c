/*
 * Cuts a bitmap into a piece-by-piece grid of equal tiles, numbered row by row: with piece 3, the
 * tile in row 1, column 2 gets index 5. Integer division drops leftover pixels, so on a
 * 200-pixel-high image each row is 66 pixels and the last 2 rows are lost.
 */
package com.fz.module.lightlesson.exercise.puzzle;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class ImageSplitterUtil {

    /*
     *   拼图的时候 动态的计算图片的宽高然后保存
     * */
    public static List<ImagePiece> split(Bitmap bitmap, int piece) {

        List<ImagePiece> pieces = new ArrayList<>();

        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        int pieceWidth = bitmapWidth / piece;
        int pieceHeight = bitmapHeight / piece;

        for (int i = 0; i < piece; i++) {
            for (int j = 0; j < piece; j++) {
                ImagePiece imagePiece = new ImagePiece();
                imagePiece.setIndex(j + i * piece);

                int xValue = j * pieceWidth;
                int yValue = i * pieceHeight;
//拿到 创建新的bitmap 保存
                imagePiece.setBitmap(Bitmap.createBitmap(bitmap, xValue, yValue, pieceWidth, pieceHeight));
                pieces.add(imagePiece);
            }
        }

        return pieces;
    }

}
