/*
 * The body type of loadAppConfig; it declares no fields, so it holds no response data.
 */
package com.template.common.net

class AppConfig
