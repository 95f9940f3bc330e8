/*
 * Innermost layer, whose data field carries the single TaoBaoGaoYong item.
 */
package com.template.common.net

data class TaoBaoGaoYongRespWrap2(var data: TaoBaoGaoYong)
