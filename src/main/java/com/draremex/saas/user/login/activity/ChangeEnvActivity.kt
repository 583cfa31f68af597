package com.draremex.saas.user.login.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draremex.saas.core.base.networks.EnvConfig
import com.draremex.saas.user.databinding.ActivityChangeEnvBinding
import com.draremex.saas.user.databinding.ItemChangeEnvBinding

/**
 * The debug tools' environment switch: lists the environments with the current one checked; a tap
 * stores the chosen one (EnvConfig.changeEnv) and closes the screen.
 */
class ChangeEnvActivity : AppCompatActivity() {

    private lateinit var binding: ActivityChangeEnvBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangeEnvBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val envs = EnvConfig.ENV.values()
        val current = EnvConfig.getCurrentEnv()
        binding.listView.layoutManager = LinearLayoutManager(this)
        binding.listView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(ItemChangeEnvBinding.inflate(layoutInflater, parent, false).root) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = ItemChangeEnvBinding.bind(holder.itemView)
                val env = envs[position]
                item.name.text = env.name
                item.ivCheckStatus.visibility = if (env == current) View.VISIBLE else View.INVISIBLE
                holder.itemView.setOnClickListener {
                    EnvConfig.changeEnv(env.value, this@ChangeEnvActivity)
                    finish()
                }
            }

            override fun getItemCount(): Int = envs.size
        }
    }
}
