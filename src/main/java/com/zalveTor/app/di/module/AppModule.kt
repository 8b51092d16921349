package com.zalveTor.app.di.module

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * App-wide module with no bindings of its own. The singleton component lists it among its modules
 * and its builder accepts it, but provides nothing from it: the app's singletons come from
 * ApplicationContextModule, DatabaseModule and RetrofitModule.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule
