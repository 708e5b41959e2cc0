package com.raltenex.ecommerce.ui.seller_login;

import c.b.c.i_2;

// PLACEHOLDER: the owner of this screen replaces this class.
public class seller_login extends i_2 {
}
