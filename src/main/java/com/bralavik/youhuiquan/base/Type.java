/*
 * Declares three distinct int constants, 0, 1 and 2, for use across the app.
 */
package com.bralavik.youhuiquan.base;

public class Type {

   public  static final int TYPE_SHOW = 0;
   public  static final int TYPE_FOOTER_LOAD = 1;
   public  static final int TYPE_FOOTER_FULL = 2;

}
