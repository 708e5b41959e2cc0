package com.raltenex.ecommerce.ui.login_page.ui.login;

import c.b.c.i_2;

// PLACEHOLDER: the owner of this screen replaces this class.
public class LoginActivity extends i_2 {
}
