/*
 * Middle layer: TaoBaoGaoYongResp holds this, and this holds a TaoBaoGaoYongRespWrap2 as result.
 */
package com.template.common.net

data class TaoBaoGaoYongRespWrap1(var result: TaoBaoGaoYongRespWrap2)
