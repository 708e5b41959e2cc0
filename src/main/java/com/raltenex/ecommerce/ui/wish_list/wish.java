package com.raltenex.ecommerce.ui.wish_list;

import c.b.c.i_2;

// The wish list, opened from the main screen's toolbar menu; nothing in the app puts anything on it.
public class wish extends i_2 {
}
