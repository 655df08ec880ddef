/*
 * Four int flags naming a key group and a direction; the shifts give the values 1, 2, 3 and 4.
 */
package com.example.yunhuokuaiche.util;

public class Constants {
  /**
   * 第一组密钥，逆时针
   */
  public static final int KEY_FIRST_INVERSE = 1;
  /**
   * 第一组密钥，顺时针
   */
  public static final int KEY_FIRST_CLOCKWISE = 1 << 1;
  /**
   * 第二组密钥，逆时针
   */
  public static final int KEY_SECOND_INVERSE = 1 << 1 | 1;
  /**
   * 第二组密钥，顺时针
   */
  public static final int KEY_SECOND_CLOCKWISE = 1 << 2;
}
