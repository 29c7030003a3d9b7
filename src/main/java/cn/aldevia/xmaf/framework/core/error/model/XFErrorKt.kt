package cn.aldevia.xmaf.framework.core.error.model
