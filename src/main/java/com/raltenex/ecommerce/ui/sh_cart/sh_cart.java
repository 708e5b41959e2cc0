package com.raltenex.ecommerce.ui.sh_cart;

import c.b.c.i_2;

// PLACEHOLDER: the owner of this screen replaces this class.
public class sh_cart extends i_2 {
}
