/*
 * Declares a class with no fields or methods, so instances carry no data.
 */
package com.template.common.net

class DetailWrap
