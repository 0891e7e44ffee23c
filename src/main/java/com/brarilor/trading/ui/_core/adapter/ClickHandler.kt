package com.brarilor.trading.ui._core.adapter
