package com.torsano.domain
