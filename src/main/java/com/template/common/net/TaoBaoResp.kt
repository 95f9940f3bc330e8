/*
 * Envelope holding api, v, a list of ret strings and a DescContent payload.
 */
package com.template.common.net

data class TaoBaoResp(var api: String,
                      var v: String,
                      var ret: List<String>,
                      var data: DescContent)
