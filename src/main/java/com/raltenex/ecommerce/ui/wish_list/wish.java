package com.raltenex.ecommerce.ui.wish_list;

import c.b.c.i_2;

// PLACEHOLDER: the owner of this screen replaces this class.
public class wish extends i_2 {
}
