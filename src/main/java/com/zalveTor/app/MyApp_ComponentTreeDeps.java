package com.zalveTor.app;

/**
 * Has no members and is visible only inside com.zalveTor.app.
 */
class MyApp_ComponentTreeDeps {
}
