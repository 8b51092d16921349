package com.zalveTor.app.ui

import androidx.appcompat.app.AppCompatActivity

/**
 * Common base of the login activities that extend it (UserAuthActivity through its Hilt base).
 */
open class BaseActivity : AppCompatActivity()
