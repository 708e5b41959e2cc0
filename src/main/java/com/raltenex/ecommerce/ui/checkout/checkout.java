package com.raltenex.ecommerce.ui.checkout;

import c.b.c.i_2;

// PLACEHOLDER: the owner of this screen replaces this class.
public class checkout extends i_2 {
}
