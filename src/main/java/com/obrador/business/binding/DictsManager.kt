package com.obrador.business.binding

//数据字典管理类
object DictsManager {
}
